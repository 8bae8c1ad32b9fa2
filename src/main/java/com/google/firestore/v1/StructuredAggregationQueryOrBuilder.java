package com.google.firestore.v1;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by StructuredAggregationQuery and its builder. Aggregations keep the order in
 * which they were added.
 */
public interface StructuredAggregationQueryOrBuilder
    extends
    MessageLiteOrBuilder {

  /**
   * Nested structured query.
   *
   * @return Whether the structuredQuery field is set.
   */
  boolean hasStructuredQuery();

  /**
   * Nested structured query.
   *
   * @return The structuredQuery.
   */
  StructuredQuery getStructuredQuery();

  /**
   * <pre>
   * Series of aggregations to apply over the results of the
   * `structured_query`.
   * </pre>
   */
  List<StructuredAggregationQuery.Aggregation>
      getAggregationsList();
  /**
   * <pre>
   * Series of aggregations to apply over the results of the
   * `structured_query`.
   * </pre>
   */
  StructuredAggregationQuery.Aggregation getAggregations(int index);
  /**
   * <pre>
   * Series of aggregations to apply over the results of the
   * `structured_query`.
   * </pre>
   */
  int getAggregationsCount();

  /**
   * Tells which query type is set. It agrees with hasStructuredQuery.
   */
  StructuredAggregationQuery.QueryTypeCase getQueryTypeCase();
}
