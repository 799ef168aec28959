package app.metrics;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by Summary. Declares nothing beyond what MessageOrBuilder provides.
 */
public interface SummaryOrBuilder extends MessageOrBuilder {}
