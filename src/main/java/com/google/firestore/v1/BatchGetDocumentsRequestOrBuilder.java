package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.util.List;

/**
 * Read access shared by BatchGetDocumentsRequest and its builder. Each document name can be read
 * as a String or as its UTF-8 bytes, and both forms give the same entry at the same index. Indexes
 * run from 0 to getDocumentsCount() - 1.
 */
public interface BatchGetDocumentsRequestOrBuilder
    extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The database name.
   * </pre>
   *
   * @return The database.
   */
  String getDatabase();

  /**
   * <pre>
   * The database name.
   * </pre>
   *
   * @return The bytes for database.
   */
  ByteString getDatabaseBytes();

  /**
   * <pre>
   * The names of the documents to retrieve.
   * </pre>
   *
   * @return A list containing the documents.
   */
  List<String> getDocumentsList();

  /**
   * <pre>
   * The names of the documents to retrieve.
   * </pre>
   *
   * @return The count of documents.
   */
  int getDocumentsCount();

  /**
   * <pre>
   * The names of the documents to retrieve.
   * </pre>
   *
   * @param index The index of the element to return.
   * @return The documents at the given index.
   */
  String getDocuments(int index);

  /**
   * <pre>
   * The names of the documents to retrieve.
   * </pre>
   *
   * @param index The index of the value to return.
   * @return The bytes of the documents at the given index.
   */
  ByteString getDocumentsBytes(int index);

  /**
   * <pre>
   * The fields to return.
   * </pre>
   *
   * @return Whether the mask field is set.
   */
  boolean hasMask();

  /**
   * <pre>
   * The fields to return.
   * </pre>
   *
   * @return The mask.
   */
  DocumentMask getMask();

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
   * Tells which consistency selector is set, since only one can hold a value. Reading an unset
   * message field returns its default instance rather than null, so check this or the matching has
   * method first.
   */
  BatchGetDocumentsRequest.ConsistencySelectorCase getConsistencySelectorCase();
}
