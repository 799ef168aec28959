package app.metrics;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by Result and ResultBuilder. Declares nothing beyond what MessageOrBuilder provides.
 */
public interface ResultOrBuilder extends MessageOrBuilder {}
