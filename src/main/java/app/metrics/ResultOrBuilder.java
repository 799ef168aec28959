package app.metrics;

import app.protobuf.h6;

/**
 * Implemented by Result and ResultBuilder. Declares nothing beyond what h6 provides.
 */
public interface ResultOrBuilder extends h6 {}
