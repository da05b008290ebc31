/*
 * Builds and decodes one GraphQL mutation that sends four required string variables and reads back
 * one object with a type name, a status and a message. The constructor and Builder both reject
 * nulls before freezing the inputs into Variables. Variables then serves the request body twice
 * over, as a name-to-value map and as a marshaller writing the same four fields. For the reply,
 * parse feeds the bytes to the library parser, which calls Data.Mapper and then
 * DeleteCommunityReaction.Mapper to build immutable result objects whose toString and hashCode are
 * computed once and cached.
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

public final class CmuDeleteReactionMutation implements Mutation<CmuDeleteReactionMutation.Data, CmuDeleteReactionMutation.Data, CmuDeleteReactionMutation.Variables> {
  /**
   * Identifier returned as is by operationId(); it is not computed from QUERY_DOCUMENT anywhere in
   * this class, so the two must be updated together by hand.
   */
  public static final String OPERATION_ID = "b9a735d07113f4a5b42bd2d6f880f18f6b7653c65829a19a6b55c648132ae057";

  /**
   * Minified a single time at class load. The four variable names declared here (itemId, token,
   * type, userId) are the keys used by Variables.valueMap, by its marshaller and by the argument
   * maps in Data.$responseFields, so all four places change together. The selected fields match
   * DeleteCommunityReaction.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuDeleteReaction($itemId: String!, $token: String!, $type: String!, $userId: String!) {\n"
        + "  deleteCommunityReaction(itemId: $itemId, token: $token, type: $type, userId: $userId) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance returned by name(); it carries only the operation's name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuDeleteReaction";
    }
  };

  /**
   * Assigned once in the constructor, so variables() and every composed request body see the same
   * values for the life of the operation.
   */
  private final CmuDeleteReactionMutation.Variables variables;

  /**
   * The parameter order here is itemId, token, type, userId. That order differs from similar
   * operations, and every parameter is a String, so a call with the arguments shuffled still
   * compiles; Builder's named setters avoid that. Each null check runs before Variables exists, so
   * a null fails here naming the parameter.
   */
  public CmuDeleteReactionMutation(String itemId, String token, String type, String userId) {
    Utils.checkNotNull(itemId, "itemId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuDeleteReactionMutation.Variables(itemId, token, type, userId);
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
  public CmuDeleteReactionMutation.Data wrapData(CmuDeleteReactionMutation.Data data) {
    return data;
  }

  @Override
  public CmuDeleteReactionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuDeleteReactionMutation.Data> responseFieldMapper() {
    // A new mapper on each call; inside it, one nested mapper is reused for every object it reads.
    return new CmuDeleteReactionMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuDeleteReactionMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all funnel into this one, where the library parser reads the
    // source and builds Data through responseFieldMapper(), using the given adapters for scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuDeleteReactionMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that parsing goes through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuDeleteReactionMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters, which cover this operation because all of its
    // fields are Strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuDeleteReactionMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Flags false and true mean no persisted-query mode and the query document included in the
    // body. The no-argument overload does the same with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Hands both flags to the composer unchanged for callers who need a different combination.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Setters store whatever they are given, including null, and return this for chaining. Calling
   * one twice keeps the last value. Validation waits for build().
   */
  public static final class Builder {
    private String itemId;

    private String token;

    private String type;

    private String userId;

    Builder() {
    }

    public Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Checks each field first so that an unset one fails with its own name, and then the
     * constructor repeats the same checks.
     */
    public CmuDeleteReactionMutation build() {
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuDeleteReactionMutation(itemId, token, type, userId);
    }
  }

  /**
   * Immutable holder of the four inputs. valueMap() and marshaller() must present the same names
   * and values, since the library may read either one.
   */
  public static final class Variables extends Operation.Variables {
    private final String itemId;

    private final String token;

    private final String type;

    private final String userId;

    /**
     * LinkedHashMap preserves insertion order, so valueMap() iterates as itemId, token, type,
     * userId. transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String itemId, String token, String type, String userId) {
      this.itemId = itemId;
      this.token = token;
      this.type = type;
      this.userId = userId;
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("token", token);
      this.valueMap.put("type", type);
      this.valueMap.put("userId", userId);
    }

    public String itemId() {
      return itemId;
    }

    public String token() {
      return token;
    }

    public String type() {
      return type;
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view rather than copying it, so callers can read but not
      // alter the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Write order follows the query declaration, and each write uses the variable name the
          // query declares.
          writer.writeString("itemId", itemId);
          writer.writeString("token", token);
          writer.writeString("type", type);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One top-level field whose four arguments each map to kind Variable and a variable name,
     * telling the library to take the argument's value from that operation variable. The true flag
     * makes the field optional, so a null field in the response yields a Data holding null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteCommunityReaction", "deleteCommunityReaction", new UnmodifiableMapBuilder<String, Object>(4)
          .put("itemId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteCommunityReaction deleteCommunityReaction;

    /**
     * These caches rely on every field being final. volatile publishes a cached value across
     * threads, and transient leaves it out of serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteCommunityReaction deleteCommunityReaction) {
      this.deleteCommunityReaction = deleteCommunityReaction;
    }

    public DeleteCommunityReaction deleteCommunityReaction() {
      return this.deleteCommunityReaction;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the child is null, a null object is written instead of skipping the field, so the
          // output still names it.
          writer.writeObject($responseFields[0], deleteCommunityReaction != null ? deleteCommunityReaction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first use; a race between threads can only produce the same string twice.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCommunityReaction=" + deleteCommunityReaction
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
        // Equal when both children are null or when the children compare equal.
        return ((this.deleteCommunityReaction == null) ? (that.deleteCommunityReaction == null) : this.deleteCommunityReaction.equals(that.deleteCommunityReaction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is raised, so any thread that reads the flag
      // as true reads the finished hash. A null child gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteCommunityReaction == null) ? 0 : deleteCommunityReaction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One instance per Data.Mapper, reused for each nested object it reads.
       */
      final DeleteCommunityReaction.Mapper deleteCommunityReactionFieldMapper = new DeleteCommunityReaction.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned on the nested object; since the field
        // is optional, the stored value may be null.
        final DeleteCommunityReaction deleteCommunityReaction = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteCommunityReaction>() {
          @Override
          public DeleteCommunityReaction read(ResponseReader reader) {
            return deleteCommunityReactionFieldMapper.map(reader);
          }
        });
        return new Data(deleteCommunityReaction);
      }
    }
  }

  public static class DeleteCommunityReaction {
    /**
     * Only __typename is non-optional, matching the constructor, which null-checks __typename
     * alone.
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

    public DeleteCommunityReaction(String __typename, String status, String msg) {
      // This check is what lets equals and hashCode dereference __typename without a null test.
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
          // Field order matches $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteCommunityReaction{"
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
      if (o instanceof DeleteCommunityReaction) {
        DeleteCommunityReaction that = (DeleteCommunityReaction) o;
        // __typename is compared without a null test because the constructor forbids null; status
        // and msg match when both are null or both are equal.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One multiply-by-1000003 and XOR round per field in declaration order, with int overflow
      // wrapping. If status and msg are null, both XORs add 0, so h ends as ((1000003 ^
      // typenameHash) * 1000003) * 1000003.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteCommunityReaction> {
      @Override
      public DeleteCommunityReaction map(ResponseReader reader) {
        // Reads the fields in $responseFields order. The constructor then rejects a null
        // __typename but keeps a null status or msg.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new DeleteCommunityReaction(__typename, status, msg);
      }
    }
  }
}
