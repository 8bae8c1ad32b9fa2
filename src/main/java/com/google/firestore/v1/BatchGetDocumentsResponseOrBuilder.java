package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read access shared by BatchGetDocumentsResponse and its builder. The transaction field has no
 * has method, so an unset transaction reads as empty bytes and cannot be told apart from an empty
 * one.
 */
public interface BatchGetDocumentsResponseOrBuilder
    extends
    MessageLiteOrBuilder {

  /**
   * A document that was requested.
   *
   * @return Whether the found field is set.
   */
  boolean hasFound();

  /**
   * A document that was requested.
   *
   * @return The found.
   */
  Document getFound();

  /**
   * A document name that was requested but does not exist.
   *
   * @return Whether the missing field is set.
   */
  boolean hasMissing();

  /**
   * A document name that was requested but does not exist.
   *
   * @return The missing.
   */
  String getMissing();

  /**
   * A document name that was requested but does not exist.
   *
   * @return The bytes for missing.
   */
  ByteString getMissingBytes();

  /**
   * The transaction that was started as part of this request.
   *
   * @return The transaction.
   */
  ByteString getTransaction();

  /**
   * The time at which the document was read.
   *
   * @return Whether the readTime field is set.
   */
  boolean hasReadTime();

  /**
   * The time at which the document was read.
   *
   * @return The readTime.
   */
  Timestamp getReadTime();

  /**
   * Tells whether the response holds a found document or a missing name. The two never hold values
   * together.
   */
  BatchGetDocumentsResponse.ResultCase getResultCase();
}
