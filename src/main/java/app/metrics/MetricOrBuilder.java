package app.metrics;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by Metric and MetricBuilder. Declares nothing beyond what MessageOrBuilder provides.
 */
public interface MetricOrBuilder extends MessageOrBuilder {}
