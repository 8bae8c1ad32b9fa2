package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read access shared by RunQueryRequest and its builder, so callers can inspect a request without
 * knowing which of the two they hold.
 */
public interface RunQueryRequestOrBuilder
    extends
    MessageLiteOrBuilder {

  /**
   * The parent resource name.
   *
   * @return The parent.
   */
  String getParent();

  /**
   * The parent resource name.
   *
   * @return The bytes for parent.
   */
  ByteString getParentBytes();

  /**
   * A structured query.
   *
   * @return Whether the structuredQuery field is set.
   */
  boolean hasStructuredQuery();

  /**
   * A structured query.
   *
   * @return The structuredQuery.
   */
  StructuredQuery getStructuredQuery();

  /**
   * Reads documents in a transaction.
   *
   * @return Whether the transaction field is set.
   */
  boolean hasTransaction();

  /**
   * Reads documents in a transaction.
   *
   * @return The transaction.
   */
  ByteString getTransaction();

  /**
   * Starts a new transaction and reads the documents.
   *
   * @return Whether the newTransaction field is set.
   */
  boolean hasNewTransaction();

  /**
   * Starts a new transaction and reads the documents.
   *
   * @return The newTransaction.
   */
  TransactionOptions getNewTransaction();

  /**
   * Reads documents as they were at the given time.
   *
   * @return Whether the readTime field is set.
   */
  boolean hasReadTime();

  /**
   * Reads documents as they were at the given time.
   *
   * @return The readTime.
   */
  Timestamp getReadTime();

  /**
   * Tells which query type field is set. Fields in a protobuf oneof are exclusive, so setting one
   * clears the others.
   */
  RunQueryRequest.QueryTypeCase getQueryTypeCase();

  /**
   * Tells which consistency selector is set. At most one of them holds a value at a time.
   */
  RunQueryRequest.ConsistencySelectorCase getConsistencySelectorCase();
}
