package com.google.firestore.v1;

import com.google.protobuf.Int32Value;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by StructuredQuery and its builder. Limit is wrapped in Int32Value so that
 * hasLimit can tell an explicit limit from no limit. Offset is a plain int that reads 0 when
 * unset. Unset message fields such as where or startAt return default instances rather than null,
 * so test the has methods first.
 */
public interface StructuredQueryOrBuilder
    extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The projection to return.
   * </pre>
   *
   * @return Whether the select field is set.
   */
  boolean hasSelect();

  /**
   * <pre>
   * The projection to return.
   * </pre>
   *
   * @return The select.
   */
  StructuredQuery.Projection getSelect();

  /**
   * <pre>
   * The collections to query.
   * </pre>
   */
  List<StructuredQuery.CollectionSelector>
      getFromList();
  /**
   * <pre>
   * The collections to query.
   * </pre>
   */
  StructuredQuery.CollectionSelector getFrom(int index);
  /**
   * <pre>
   * The collections to query.
   * </pre>
   */
  int getFromCount();

  /**
   * <pre>
   * The filter to apply.
   * </pre>
   *
   * @return Whether the where field is set.
   */
  boolean hasWhere();

  /**
   * <pre>
   * The filter to apply.
   * </pre>
   *
   * @return The where.
   */
  StructuredQuery.Filter getWhere();

  /**
   * <pre>
   * The order to apply to the query results.
   * </pre>
   */
  List<StructuredQuery.Order> getOrderByList();
  /**
   * <pre>
   * The order to apply to the query results.
   * </pre>
   */
  StructuredQuery.Order getOrderBy(int index);
  /**
   * <pre>
   * The order to apply to the query results.
   * </pre>
   */
  int getOrderByCount();

  /**
   * <pre>
   * A starting point for the query results.
   * </pre>
   *
   * @return Whether the startAt field is set.
   */
  boolean hasStartAt();

  /**
   * <pre>
   * A starting point for the query results.
   * </pre>
   *
   * @return The startAt.
   */
  Cursor getStartAt();

  /**
   * <pre>
   * An end point for the query results.
   * </pre>
   *
   * @return Whether the endAt field is set.
   */
  boolean hasEndAt();

  /**
   * <pre>
   * An end point for the query results.
   * </pre>
   *
   * @return The endAt.
   */
  Cursor getEndAt();

  /**
   * <pre>
   * The number of results to skip.
   * </pre>
   *
   * @return The offset.
   */
  int getOffset();

  /**
   * <pre>
   * The maximum number of results to return.
   * </pre>
   *
   * @return Whether the limit field is set.
   */
  boolean hasLimit();

  /**
   * <pre>
   * The maximum number of results to return.
   * </pre>
   *
   * @return The limit.
   */
  Int32Value getLimit();
}
