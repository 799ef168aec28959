/*
 * Builds the descriptors of metrics.proto at class load from a FileDescriptorProto assembled in
 * code, with no imported files. The three message descriptors and one field accessor table per
 * message are looked up by name and kept in static finals. Metric, ResultStatus and SummaryBuilder
 * read them for reflection, hashing and enum lookup. If validation fails, class initialisation
 * aborts and every user of these fields fails with it.
 */
package app.metrics;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of metrics.proto (proto3, package app.metrics): the messages Result, Summary and
 * Metric, the enum ResultStatus, and one field accessor table per message.
 */
public final class MetricsProto {

    /**
     * The message descriptors below are all looked up in this file descriptor.
     */
    public static final Descriptors.FileDescriptor descriptor;

    public static final Descriptors.Descriptor resultDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable resultFieldAccessorTable;

    public static final Descriptors.Descriptor summaryDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable summaryFieldAccessorTable;

    public static final Descriptors.Descriptor metricDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable metricFieldAccessorTable;

    static {
        // Numbers and types here must match what the message classes encode, for Metric fields 1
        // to 5. The leading dot in ".app.metrics.ResultStatus" makes the name absolute, so it
        // resolves to the enum declared in this same file.
        FileDescriptorProto file = FileDescriptorProto.newBuilder()
                .setName("metrics.proto")
                .setPackage("app.metrics")
                .setSyntax("proto3")
                .addEnumType(EnumDescriptorProto.newBuilder()
                        .setName("ResultStatus")
                        .addValue(EnumValueDescriptorProto.newBuilder().setName("SUCCESSFUL").setNumber(0)))
                .addMessageType(DescriptorProto.newBuilder()
                        .setName("Result")
                        .addField(field("name", 1, FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("start_time", 2, FieldDescriptorProto.Type.TYPE_INT64))
                        .addField(field("end_time", 3, FieldDescriptorProto.Type.TYPE_INT64))
                        .addField(field("status", 4, FieldDescriptorProto.Type.TYPE_ENUM)
                                .setTypeName(".app.metrics.ResultStatus"))
                        .addField(field("flagged", 5, FieldDescriptorProto.Type.TYPE_BOOL))
                        .addField(field("score", 6, FieldDescriptorProto.Type.TYPE_DOUBLE)))
                .addMessageType(DescriptorProto.newBuilder()
                        .setName("Summary")
                        .addField(field("weight", 1, FieldDescriptorProto.Type.TYPE_FLOAT))
                        .addField(field("text", 2, FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("labels", 3, FieldDescriptorProto.Type.TYPE_STRING)
                                .setLabel(FieldDescriptorProto.Label.LABEL_REPEATED))
                        .addField(field("tags", 4, FieldDescriptorProto.Type.TYPE_STRING)
                                .setLabel(FieldDescriptorProto.Label.LABEL_REPEATED)))
                .addMessageType(DescriptorProto.newBuilder()
                        .setName("Metric")
                        .addField(field("count", 1, FieldDescriptorProto.Type.TYPE_INT32))
                        .addField(field("timestamp", 2, FieldDescriptorProto.Type.TYPE_INT64))
                        .addField(field("kind", 3, FieldDescriptorProto.Type.TYPE_INT32))
                        .addField(field("ratio", 4, FieldDescriptorProto.Type.TYPE_FLOAT))
                        .addField(field("threshold", 5, FieldDescriptorProto.Type.TYPE_FLOAT)))
                .build();
        try {
            // The dependency array is empty because the file imports nothing; buildFrom checks the
            // names, numbers and type references and throws if any is invalid.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // Rethrown as an initializer error, so the first class that touches MetricsProto fails
            // instead of seeing null descriptors.
            throw new ExceptionInInitializerError(e);
        }
        resultDescriptor = descriptor.findMessageTypeByName("Result");
        // The names are the camel-case field names in field order; when
        // ensureFieldAccessorsInitialized runs, the table uses them to find accessor methods by
        // name on the message and builder classes.
        resultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(resultDescriptor,
                new String[] {"Name", "StartTime", "EndTime", "Status", "Flagged", "Score"});
        summaryDescriptor = descriptor.findMessageTypeByName("Summary");
        // For the repeated "Labels" entry, the table looks for list-style methods such as
        // getLabelsList, getLabelsCount and addLabels rather than one getter and setter.
        summaryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(summaryDescriptor,
                new String[] {"Weight", "Text", "Labels", "Tags"});
        metricDescriptor = descriptor.findMessageTypeByName("Metric");
        metricFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(metricDescriptor,
                new String[] {"Count", "Timestamp", "Kind", "Ratio", "Threshold"});
    }

    /**
     * Holds static data only and is never instantiated.
     */
    private MetricsProto() {
    }

    private static FieldDescriptorProto.Builder field(String name, int number, FieldDescriptorProto.Type type) {
        // Every field starts as LABEL_OPTIONAL, and callers override it for repeated fields such
        // as labels and tags. The builder is returned, so a type name can still be set.
        return FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setType(type)
                .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
    }
}
