/*
 * Wraps one GraphQL mutation for the Apollo client: it sends five required string variables to the
 * createCoummunityReaction field and reads back that field's __typename and optional status. A
 * mutation is built through the constructor or the Builder, and either path rejects null values
 * before storing them in Variables. Variables hands them on as an ordered map and as input fields
 * for the request body that OperationRequestBodyComposer assembles. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper, then Data.Mapper, then
 * CreateCoummunityReaction.Mapper to build immutable value objects. The marshallers write those
 * objects back using the same $responseFields descriptors that were used to read them.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CmuAddReactionMutation implements Mutation<CmuAddReactionMutation.Data, CmuAddReactionMutation.Data, CmuAddReactionMutation.Variables> {
  public static final String OPERATION_ID = "0cb0fd5e26a4482c698f52f4d141dab9ba611dfa00f3e3e3604d27cf7f7fd13f";

  /**
   * Minified once, when the class loads, and sent as the query text whenever a request body is
   * composed with withQueryDocument set to true.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuAddReaction($itemId: String!, $reactionId: String!, $token: String!, $type: String!, $userId: String!) {\n"
        + "  createCoummunityReaction(itemId: $itemId, reactionId: $reactionId, token: $token, type: $type, userId: $userId) {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}");

  /**
   * A single shared anonymous instance, so every call to name() returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "CmuAddReaction";
    }
  };

  private final CmuAddReactionMutation.Variables variables;

  /**
   * The arguments are checked in declaration order, so when several are null the error names the
   * first one, for example itemId before token.
   */
  public CmuAddReactionMutation(@NotNull String itemId, @NotNull String reactionId,
      @NotNull String token, @NotNull String type, @NotNull String userId) {
    Utils.checkNotNull(itemId, "itemId == null");
    Utils.checkNotNull(reactionId, "reactionId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuAddReactionMutation.Variables(itemId, reactionId, token, type, userId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public CmuAddReactionMutation.Data wrapData(CmuAddReactionMutation.Data data) {
    return data;
  }

  @Override
  public CmuAddReactionMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<CmuAddReactionMutation.Data> responseFieldMapper() {
    // Creates a new mapper on each call; that mapper builds its own nested
    // CreateCoummunityReaction mapper once and reuses it for every read.
    return new CmuAddReactionMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<CmuAddReactionMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here: the ByteString forms copy the bytes into an okio Buffer
    // to get a BufferedSource, and the forms without an adapter argument pass
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CmuAddReactionMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CmuAddReactionMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CmuAddReactionMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean no persisted-query flag and always include QUERY_DOCUMENT; the
    // three-argument overload below lets callers choose both.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static CmuAddReactionMutation.Builder builder() {
    return new CmuAddReactionMutation.Builder();
  }

  /**
   * Holds the five values twice, once as typed fields for the accessors and once in valueMap for
   * generic access, and both copies are filled in the same constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final String itemId;

    private final String reactionId;

    private final String token;

    private final String type;

    private final String userId;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists itemId, reactionId, token, type,
     * userId; transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and does no null checks of its own; the callers in this file validate all
     * five values before calling it.
     */
    Variables(@NotNull String itemId, @NotNull String reactionId, @NotNull String token,
        @NotNull String type, @NotNull String userId) {
      this.itemId = itemId;
      this.reactionId = reactionId;
      this.token = token;
      this.type = type;
      this.userId = userId;
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("reactionId", reactionId);
      this.valueMap.put("token", token);
      this.valueMap.put("type", type);
      this.valueMap.put("userId", userId);
    }

    public String itemId() {
      return itemId;
    }

    public String reactionId() {
      return reactionId;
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
      // Returns a read-only view of the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("itemId", itemId);
          writer.writeString("reactionId", reactionId);
          writer.writeString("token", token);
          writer.writeString("type", type);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * The setters store values as given, and nulls are rejected only in build(); a Builder can be
   * reused, and each build() makes a new mutation from its current values.
   */
  public static final class Builder {
    private String itemId;

    private String reactionId;

    private String token;

    private String type;

    private String userId;

    Builder() {
    }

    public Builder itemId(@NotNull String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder reactionId(@NotNull String reactionId) {
      this.reactionId = reactionId;
      return this;
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder type(@NotNull String type) {
      this.type = type;
      return this;
    }

    public Builder userId(@NotNull String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * These checks repeat the ones in the constructor, so a missing value gives the same message
     * whichever path is used.
     */
    public CmuAddReactionMutation build() {
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(reactionId, "reactionId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuAddReactionMutation(itemId, reactionId, token, type, userId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field: each of its five arguments maps to a {kind: Variable,
     * variableName: name} entry that refers to the operation variable of the same name, and the
     * true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCoummunityReaction", "createCoummunityReaction", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(5)
        .put("itemId", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "itemId")
        .build())
        .put("reactionId", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reactionId")
        .build())
        .put("token", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("type", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
        .put("userId", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no object for this field, which the optional flag in
     * $responseFields allows.
     */
    @Nullable
    final CmuAddReactionMutation.CreateCoummunityReaction createCoummunityReaction;

    /**
     * These three caches are filled lazily; volatile makes a filled value visible to other
     * threads, and because the fields they derive from are final, a race only repeats identical
     * work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CmuAddReactionMutation.CreateCoummunityReaction createCoummunityReaction) {
      this.createCoummunityReaction = createCoummunityReaction;
    }

    @Nullable
    public CmuAddReactionMutation.CreateCoummunityReaction createCoummunityReaction() {
      return this.createCoummunityReaction;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is absent, a null marshaller is passed so the writer records the field
          // as null and does not skip it.
          writer.writeObject($responseFields[0], createCoummunityReaction != null ? createCoummunityReaction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCoummunityReaction=" + createCoummunityReaction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuAddReactionMutation.Data) {
        CmuAddReactionMutation.Data that = (CmuAddReactionMutation.Data) o;
        // Two Data objects are equal when both nested values are null or when the nested objects
        // are equal.
        return ((this.createCoummunityReaction == null) ? (that.createCoummunityReaction == null) : this.createCoummunityReaction.equals(that.createCoummunityReaction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h starts at 1, times 1000003 gives 1000003, and XOR with 0 for a null child
      // leaves 1000003; otherwise the child's hash is mixed in. The flag, not a zero value, marks
      // the cache as filled, because a real hash can be 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCoummunityReaction == null) ? 0 : createCoummunityReaction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuAddReactionMutation.Data> {
      final CmuAddReactionMutation.CreateCoummunityReaction.Mapper createCoummunityReactionFieldMapper = new CmuAddReactionMutation.CreateCoummunityReaction.Mapper();

      @Override
      public CmuAddReactionMutation.Data map(ResponseReader reader) {
        // The anonymous reader hands the nested object's reader on to the mapper held in the field
        // above.
        final CmuAddReactionMutation.CreateCoummunityReaction createCoummunityReaction = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CmuAddReactionMutation.CreateCoummunityReaction>() {
          @Override
          public CmuAddReactionMutation.CreateCoummunityReaction read(ResponseReader reader) {
            return createCoummunityReactionFieldMapper.map(reader);
          }
        });
        return new CmuAddReactionMutation.Data(createCoummunityReaction);
      }
    }
  }

  public static class CreateCoummunityReaction {
    /**
     * __typename is declared non-optional (false) and status optional (true), matching the
     * annotations on the fields below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateCoummunityReaction(@NotNull String __typename, @Nullable String status) {
      // checkNotNull returns its argument, so validation and assignment happen in one step; a
      // response without __typename fails here with that message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCoummunityReaction{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuAddReactionMutation.CreateCoummunityReaction) {
        CmuAddReactionMutation.CreateCoummunityReaction that = (CmuAddReactionMutation.CreateCoummunityReaction) o;
        // __typename is compared directly because the constructor guarantees it is non-null, while
        // status needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Trace: h = 1 * 1000003, XOR the __typename hash, multiply by 1000003 again, then XOR the
      // status hash, or 0 when status is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuAddReactionMutation.CreateCoummunityReaction> {
      @Override
      public CmuAddReactionMutation.CreateCoummunityReaction map(ResponseReader reader) {
        // The fields are read in descriptor order, and a missing status comes back as null, which
        // the constructor accepts.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        return new CmuAddReactionMutation.CreateCoummunityReaction(__typename, status);
      }
    }
  }
}
