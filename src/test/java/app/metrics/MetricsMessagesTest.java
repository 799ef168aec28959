/*
 * Round-trips the metrics messages Result, Summary and Metric through their bytes, merges them,
 * and parses cut-off input. Each test builds a message either from DEFAULT_INSTANCE.toBuilder() or
 * from a builder made with a null argument, by assigning the builder's fields directly. It then
 * compares what comes back through PARSER, mergeFrom, protobuf reflection and text output.
 * result() is the shared fixture that the merge, truncation and reflection tests reuse.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The metrics messages on protobuf-java: round trips through each message's PARSER, merge, parse errors. */
public class MetricsMessagesTest {

    /**
     * Sets six fields, all to non-default values, so each of them reaches the wire; the descriptor
     * test counts exactly these six.
     */
    private static Result result() {
        ResultBuilder builder = Result.DEFAULT_INSTANCE.toBuilder();
        builder.name = "upload";
        builder.startTime = 1_700_000_000_000L;
        builder.endTime = 1_700_000_004_500L;
        builder.status = 3;
        builder.flagged = true;
        builder.score = -2.25;
        return builder.build();
    }

    @Test
    public void resultRoundTrip() throws Exception {
        Result sent = result();
        Result read = Result.PARSER.parseFrom(sent.toByteArray());
        assertEquals(sent, read);
        // Equal messages must hash alike, or they would behave wrongly as map keys; the check runs
        // on a parsed copy, not only on the same instance.
        assertEquals(sent.hashCode(), read.hashCode());
        assertEquals("upload", read.getName());
        assertEquals(3, read.status);
        assertEquals(-2.25, read.score_, 0.0);
        // all defaults: nothing is written, and the default instance reads back
        assertEquals(0, new ResultBuilder(null).build().toByteArray().length);
        assertEquals(Result.DEFAULT_INSTANCE, Result.PARSER.parseFrom(new byte[0]));
    }

    @Test
    public void summaryRoundTrip() throws Exception {
        SummaryBuilder builder = Summary.DEFAULT_INSTANCE.toBuilder();
        builder.weight = 0.5F;
        builder.text = "daily";
        // The empty string and the multi-byte "é" check that strings with zero and with non-ASCII
        // UTF-8 bytes survive encoding.
        builder.labels.addAll(Arrays.asList("a", "", "é"));
        builder.tags.add("t");
        Summary sent = builder.build();
        // Added after build(): the parsed labels below still hold three items, so the built
        // Summary does not see later changes to the builder's list.
        builder.labels.add("later");
        Summary read = Summary.PARSER.parseFrom(sent.toByteArray());
        assertEquals(sent, read);
        assertEquals(sent.hashCode(), read.hashCode());
        assertEquals("daily", read.getText());
        assertEquals(Arrays.asList("a", "", "é"), read.labels_);
        assertEquals(Collections.singletonList("t"), read.tags_);
    }

    @Test
    public void metricRoundTrip() throws Exception {
        MetricBuilder builder = new MetricBuilder(null);
        // A negative count checks that the sign survives the integer encoding.
        builder.count = -7;
        builder.timestamp = 42L;
        builder.kind = 2;
        builder.ratio = 0.25F;
        builder.threshold = 3F;
        Metric sent = builder.build();
        Metric read = Metric.PARSER.parseFrom(sent.toByteArray());
        assertEquals(sent, read);
        assertEquals(sent.hashCode(), read.hashCode());
        assertEquals(-7, read.count);
        assertEquals(3F, read.threshold, 0F);

        // Read as a Result, fields 1, 4 and 5 are unknown there (wrong wire types): they are kept
        // and written back, so the Metric survives the detour.
        Result asResult = Result.PARSER.parseFrom(sent.toByteArray());
        // The Metric's timestamp lands in startTime, so the two fields share a field number and a
        // wire type.
        assertEquals(42L, asResult.startTime);
        // The unknown fields kept by the Result are written back together with startTime, which
        // rebuilds the original Metric bytes.
        assertEquals(sent, Metric.PARSER.parseFrom(asResult.toByteArray()));
    }

    @Test
    public void mergeOverwritesOnlyNonDefaultFieldsAndAppendsLists() {
        // Merging the fixture overwrites "old" and 2.5; merging DEFAULT_INSTANCE afterwards
        // changes nothing, because default values count as unset.
        ResultBuilder builder = new ResultBuilder(null);
        builder.name = "old";
        builder.score = 2.5;
        builder.mergeFrom((Message) result());
        builder.mergeFrom(Result.DEFAULT_INSTANCE);
        Result merged = builder.build();
        assertEquals("upload", merged.getName());
        assertEquals(-2.25, merged.score_, 0.0);
        assertEquals(3, merged.status);

        // The merged message sets only its name, so name becomes "other" while the fixture's score
        // and flagged stay.
        ResultBuilder keep = result().toBuilder();
        ResultBuilder zero = new ResultBuilder(null);
        zero.name = "other";
        keep.mergeFrom(zero.build());
        assertEquals("other", keep.name);
        assertEquals(-2.25, keep.score, 0.0);
        assertTrue(keep.flagged);

        // Repeated fields append ["x"] + ["y"] = ["x", "y"], while weight keeps 1 because the
        // other summary's weight is the default.
        SummaryBuilder summary = new SummaryBuilder(null);
        summary.labels.add("x");
        summary.weight = 1F;
        SummaryBuilder other = new SummaryBuilder(null);
        other.labels.add("y");
        summary.mergeFrom(other.build());
        Summary s = summary.build();
        assertEquals(Arrays.asList("x", "y"), s.labels_);
        assertEquals(1F, s.weight_, 0F);

        // The later metric sets only ratio, so count 5 stays and ratio becomes 0.5.
        MetricBuilder metric = new MetricBuilder(null);
        metric.count = 5;
        MetricBuilder later = new MetricBuilder(null);
        later.ratio = 0.5F;
        metric.mergeFrom(later.build());
        assertEquals(5, metric.build().count);
        assertEquals(0.5F, metric.build().ratio, 0F);
    }

    @Test
    public void truncatedInputFailsAndKeepsWhatWasRead() throws Exception {
        byte[] bytes = result().toByteArray();
        // Cutting the last three bytes breaks the final field (score, last in the fixture) partway
        // through, while the earlier fields stay whole.
        byte[] cut = Arrays.copyOf(bytes, bytes.length - 3);
        try {
            Result.PARSER.parseFrom(cut);
            fail("truncated input parsed");
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the fields read before the cut: the name is there, and score
            // is still its default 0.0.
            Result partial = (Result) e.getUnfinishedMessage();
            assertEquals("upload", partial.getName());
            assertEquals(0.0, partial.score_, 0.0);
        }

        ResultBuilder builder = new ResultBuilder(null);
        // Set beforehand so the check below shows that the broken score field does not overwrite
        // an existing value.
        builder.score = 9.0;
        try {
            builder.mergeFrom(CodedInputStream.newInstance(cut), ExtensionRegistryLite.getEmptyRegistry());
            fail("truncated input merged");
        } catch (InvalidProtocolBufferException e) {
            // the fields before the cut are merged, the rest stays as it was
            assertEquals("upload", builder.name);
            assertEquals(1_700_000_004_500L, builder.endTime);
            assertEquals(9.0, builder.score, 0.0);
        }

    }
    @Test
    public void descriptorReflectionBuildsPrintsAndCompares() throws Exception {
        Descriptors.Descriptor type = MetricsProto.summaryDescriptor;
        SummaryBuilder builder = new SummaryBuilder(null);
        builder.setField(type.findFieldByName("text"), "daily");
        builder.addRepeatedField(type.findFieldByName("labels"), "a");
        builder.addRepeatedField(type.findFieldByName("labels"), "b");
        Summary summary = builder.build();
        assertEquals("daily", summary.getText());
        assertEquals(Arrays.asList("a", "b"), summary.labels_);
        // Only fields holding a non-default value are listed: text and labels, not weight or tags.
        assertEquals(2, summary.getAllFields().size());
        // Text format writes one line per set field and one line per repeated element, with
        // strings quoted.
        assertEquals("text: \"daily\"\nlabels: \"a\"\nlabels: \"b\"\n", summary.toString());

        Result sent = result();
        assertEquals(6, sent.getAllFields().size());
        assertTrue(sent.toString().contains("flagged: true\nscore: -2.25\n"));
        // equal to the same bytes read as a message of another class
        assertEquals(sent, DynamicMessage.parseFrom(sent.getDescriptorForType(), sent.toByteArray()));

        MetricBuilder metric = new MetricBuilder(null);
        // The int field is set through reflection with a boxed Integer, and it prints as "count:
        // 7".
        metric.setField(MetricsProto.metricDescriptor.findFieldByName("count"), 7);
        assertEquals("count: 7\n", metric.build().toString());
    }
}
