package app.metrics;

import app.protobuf.h6;

/**
 * Implemented by Summary. Declares nothing beyond what h6 provides.
 */
public interface SummaryOrBuilder extends h6 {}
