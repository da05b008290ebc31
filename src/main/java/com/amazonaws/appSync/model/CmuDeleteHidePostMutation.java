/*
 * Builds and decodes one GraphQL mutation that sends four required string variables and reads back
 * one object holding a type name, a status and a message. A caller creates the operation with the
 * constructor or with Builder. Both reject nulls and freeze the inputs into Variables. To send the
 * request, the client reads the query document, the operation id and the request body; Variables
 * supplies the inputs both as a name-to-value map and as a marshaller that writes the same four
 * fields. On the way back, parse hands the bytes to the library parser, which drives Data.Mapper
 * and DeleteCommunityHideItem.Mapper to rebuild immutable result objects that cache their toString
 * and hashCode after first use.
 */
package com.amazonaws.appSync.model;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CmuDeleteHidePostMutation implements Mutation<CmuDeleteHidePostMutation.Data, CmuDeleteHidePostMutation.Data, CmuDeleteHidePostMutation.Variables> {
  /**
   * Fixed identifier handed out by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so the two are kept in step by hand.
   */
  public static final String OPERATION_ID = "7c101731d3eba0372978430db492d6a0d3a6414020a8688dce338ae9b3f8b943";

  /**
   * Minified once when the class loads. The four variable names declared here are the keys used by
   * Variables.valueMap, by the Variables marshaller and by the argument maps in
   * Data.$responseFields, so renaming one means renaming it in each place. The three selected
   * fields match DeleteCommunityHideItem.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuDeleteHidePost($userId: String!, $itemId: String!, $type: String!, $token: String!) {\n"
        + "  deleteCommunityHideItem(userId: $userId, itemId: $itemId, type: $type, token: $token) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance handed out by name(); its anonymous class only reports the operation's name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuDeleteHidePost";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() and every
   * composed body sees the same four values.
   */
  private final CmuDeleteHidePostMutation.Variables variables;

  /**
   * Arguments are positional and all Strings, so swapping two of them still compiles and sends the
   * wrong values; Builder avoids this by naming each one. The null checks run before Variables is
   * built, so a null argument fails here with a message naming that parameter.
   */
  public CmuDeleteHidePostMutation(String userId, String itemId, String type, String token) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(itemId, "itemId == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(token, "token == null");
    variables = new CmuDeleteHidePostMutation.Variables(userId, itemId, type, token);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuDeleteHidePostMutation.Data wrapData(CmuDeleteHidePostMutation.Data data) {
    return data;
  }

  @Override
  public CmuDeleteHidePostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuDeleteHidePostMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; the nested mapper it holds is reused for each object it reads.
    return new CmuDeleteHidePostMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuDeleteHidePostMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here: the library parser reads the response from the source and uses
    // responseFieldMapper() to build Data, with the given adapters converting scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuDeleteHidePostMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuDeleteHidePostMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to the library's default scalar adapters; every field of this operation is a
    // String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuDeleteHidePostMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the two flags to false and true, which turns off persisted-query mode and includes the
    // full query document. The no-argument overload below does the same with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through as given, for callers that want persisted-query mode or want to
    // leave the document out.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Setters accept null and check nothing until build(). Each setter returns the same builder, so
   * calls chain in any order, and a later call for a field overwrites an earlier one.
   */
  public static final class Builder {
    private String userId;

    private String itemId;

    private String type;

    private String token;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * Checks every field before calling the constructor, which checks them again; a missing setter
     * call shows up here as a null failure naming that field.
     */
    public CmuDeleteHidePostMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(token, "token == null");
      return new CmuDeleteHidePostMutation(userId, itemId, type, token);
    }
  }

  /**
   * Immutable snapshot of the four inputs, exposed in two forms that must agree: valueMap() for
   * lookup by name and marshaller() for writing the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String itemId;

    private final String type;

    private final String token;

    /**
     * LinkedHashMap keeps insertion order, so iterating valueMap() yields userId, itemId, type,
     * token. Because it is transient, Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String itemId, String type, String token) {
      this.userId = userId;
      this.itemId = itemId;
      this.type = type;
      this.token = token;
      this.valueMap.put("userId", userId);
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("type", type);
      this.valueMap.put("token", token);
    }

    public String userId() {
      return userId;
    }

    public String itemId() {
      return itemId;
    }

    public String type() {
      return type;
    }

    public String token() {
      return token;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, not a copy; callers cannot change the
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variables in the same order as the map and the query declaration, each
          // under the name the query declares.
          writer.writeString("userId", userId);
          writer.writeString("itemId", itemId);
          writer.writeString("type", type);
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single top-level field. Each argument entry is a map of kind Variable plus a variable
     * name, which tells the library to fill that argument from the operation variable of that
     * name. The true flag marks the field optional, so a response where it is null still maps to a
     * Data whose deleteCommunityHideItem is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteCommunityHideItem", "deleteCommunityHideItem", new UnmodifiableMapBuilder<String, Object>(4)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("itemId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemId")
          .build())
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteCommunityHideItem deleteCommunityHideItem;

    /**
     * The cached toString and hashCode fields stay valid because every field they read is final.
     * volatile makes a value written by one thread visible to the others, and transient keeps
     * these caches out of serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteCommunityHideItem deleteCommunityHideItem) {
      this.deleteCommunityHideItem = deleteCommunityHideItem;
    }

    public DeleteCommunityHideItem deleteCommunityHideItem() {
      return this.deleteCommunityHideItem;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object rather than skipped, so the written response
          // still contains the field.
          writer.writeObject($responseFields[0], deleteCommunityHideItem != null ? deleteCommunityHideItem.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily; two threads racing here can at most build the same string twice.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCommunityHideItem=" + deleteCommunityHideItem
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both children are null or the children are equal.
        return ((this.deleteCommunityHideItem == null) ? (that.deleteCommunityHideItem == null) : this.deleteCommunityHideItem.equals(that.deleteCommunityHideItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set, so a thread that sees the flag as
      // true also sees the finished hash. With a null child the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteCommunityHideItem == null) ? 0 : deleteCommunityHideItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested object that mapper reads.
       */
      final DeleteCommunityHideItem.Mapper deleteCommunityHideItemFieldMapper = new DeleteCommunityHideItem.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the callback a reader positioned on the nested object; since the field
        // is optional, the value stored in Data may be null.
        final DeleteCommunityHideItem deleteCommunityHideItem = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteCommunityHideItem>() {
          @Override
          public DeleteCommunityHideItem read(ResponseReader reader) {
            return deleteCommunityHideItemFieldMapper.map(reader);
          }
        });
        return new Data(deleteCommunityHideItem);
      }
    }
  }

  public static class DeleteCommunityHideItem {
    /**
     * __typename is declared non-optional while status and msg are optional, which matches the
     * constructor: it rejects only a null __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String status;

    final String msg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteCommunityHideItem(String __typename, String status, String msg) {
      // This check lets equals and hashCode call methods on __typename without guarding against
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.msg = msg;
    }

    public String __typename() {
      return this.__typename;
    }

    public String status() {
      return this.status;
    }

    public String msg() {
      return this.msg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields in the same order as $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteCommunityHideItem{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "msg=" + msg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteCommunityHideItem) {
        DeleteCommunityHideItem that = (DeleteCommunityHideItem) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // status and msg are equal when both are null or both are equal.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, with one multiply-and-XOR round per field in declaration
      // order. Example with status and msg null: h becomes ((1000003 ^ typenameHash) * 1000003) *
      // 1000003. Int overflow wraps at each multiply, and both XORs with 0 leave h unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteCommunityHideItem> {
      @Override
      public DeleteCommunityHideItem map(ResponseReader reader) {
        // Reads the fields in $responseFields order. A null __typename makes the constructor fail,
        // while a null status or msg is kept as null.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new DeleteCommunityHideItem(__typename, status, msg);
      }
    }
  }
}
