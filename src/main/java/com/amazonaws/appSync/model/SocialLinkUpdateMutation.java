/*
 * Defines the SocialLinkUpdate GraphQL mutation for the Apollo client runtime. It sends three
 * required string variables and reads back one object holding a type name, a status and a message.
 * A caller creates the operation through the constructor or the Builder, and both reject null
 * inputs. The runtime then takes its document, identifier and Variables to compose the request
 * body. It hands the response to parse, which builds immutable Data and UpdateUserTagDescription
 * values through their Mappers. Those values can be marshalled back out, and they cache their
 * string form and hash code on first use.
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

public final class SocialLinkUpdateMutation implements Mutation<SocialLinkUpdateMutation.Data, SocialLinkUpdateMutation.Data, SocialLinkUpdateMutation.Variables> {
  public static final String OPERATION_ID = "54895eba60aa093e19b3dc3fd444cfaa1cf045c87565e7f438f6626ce36272dc";

  /**
   * The document is minified once, when the class loads. The three variable names declared here
   * must stay in step with the keys written by Variables and with the variableName entries in
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SocialLinkUpdate($userId: String!, $token: String!, $socialMedia: String!) {\n"
        + "  updateUserTagDescription(userId: $userId, token: $token, socialMedia: $socialMedia) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared constant, so every instance reports the same name. That name matches the one
   * after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SocialLinkUpdate";
    }
  };

  private final SocialLinkUpdateMutation.Variables variables;

  /**
   * All three inputs are checked before Variables is built. A null argument fails here with the
   * given message and never reaches the request body.
   */
  public SocialLinkUpdateMutation(String userId, String token, String socialMedia) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(socialMedia, "socialMedia == null");
    variables = new SocialLinkUpdateMutation.Variables(userId, token, socialMedia);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed type and the wrapped type of this Mutation, so the value passes
   * through unchanged.
   */
  @Override
  public SocialLinkUpdateMutation.Data wrapData(SocialLinkUpdateMutation.Data data) {
    return data;
  }

  @Override
  public SocialLinkUpdateMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is created on each call. It holds only its child mapper and keeps no per-response
   * state.
   */
  @Override
  public ResponseFieldMapper<SocialLinkUpdateMutation.Data> responseFieldMapper() {
    return new SocialLinkUpdateMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SocialLinkUpdateMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SocialLinkUpdateMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the stream-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SocialLinkUpdateMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SocialLinkUpdateMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Turns persisted queries off and includes the full query document. The no-argument overload
    // below does the same with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector for the three variables. Its setters accept null, and the null check is
   * deferred to build().
   */
  public static final class Builder {
    private String userId;

    private String token;

    private String socialMedia;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder socialMedia(String socialMedia) {
      this.socialMedia = socialMedia;
      return this;
    }

    /**
     * Stops at the first null, checking in the order userId, token, socialMedia. The constructor
     * then repeats the same checks.
     */
    public SocialLinkUpdateMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(socialMedia, "socialMedia == null");
      return new SocialLinkUpdateMutation(userId, token, socialMedia);
    }
  }

  /**
   * Immutable holder for the request inputs. The runtime reads it both as a name-to-value map and
   * as a marshaller that writes the values into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String token;

    private final String socialMedia;

    /**
     * LinkedHashMap keeps the insertion order userId, token, socialMedia. Marking the field
     * transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String token, String socialMedia) {
      this.userId = userId;
      this.token = token;
      this.socialMedia = socialMedia;
      this.valueMap.put("userId", userId);
      this.valueMap.put("token", token);
      this.valueMap.put("socialMedia", socialMedia);
    }

    public String userId() {
      return userId;
    }

    public String token() {
      return token;
    }

    public String socialMedia() {
      return socialMedia;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the values the request will carry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each value is written as a string under the same name that QUERY_DOCUMENT declares.
          writer.writeString("userId", userId);
          writer.writeString("token", token);
          writer.writeString("socialMedia", socialMedia);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field, updateUserTagDescription. Each of its three arguments
     * refers to the variable of the same name rather than to an inline value, and the true flag
     * marks the field as optional, so a null result is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserTagDescription", "updateUserTagDescription", new UnmodifiableMapBuilder<String, Object>(3)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("socialMedia", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "socialMedia")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateUserTagDescription updateUserTagDescription;

    /**
     * Caches for toString and hashCode. Volatile makes a cached value written by one thread
     * visible to others, and because the wrapped field is final, a race only recomputes the same
     * result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserTagDescription updateUserTagDescription) {
      this.updateUserTagDescription = updateUserTagDescription;
    }

    public UpdateUserTagDescription updateUserTagDescription() {
      return this.updateUserTagDescription;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing result is written as a JSON null rather than skipped.
          writer.writeObject($responseFields[0], updateUserTagDescription != null ? updateUserTagDescription.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserTagDescription=" + updateUserTagDescription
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
        return ((this.updateUserTagDescription == null) ? (that.updateUserTagDescription == null) : this.updateUserTagDescription.equals(that.updateUserTagDescription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null result, h = 1 * 1000003 ^ 0 = 1000003; otherwise the child's
      // hash is XORed into 1000003. The flag is set after the value, so a thread that sees the
      // flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUserTagDescription == null) ? 0 : updateUserTagDescription.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateUserTagDescription.Mapper updateUserTagDescriptionFieldMapper = new UpdateUserTagDescription.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback delegates to the child mapper held by this Mapper, so the child mapper is
        // reused for every read.
        final UpdateUserTagDescription updateUserTagDescription = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserTagDescription>() {
          @Override
          public UpdateUserTagDescription read(ResponseReader reader) {
            return updateUserTagDescriptionFieldMapper.map(reader);
          }
        });
        return new Data(updateUserTagDescription);
      }
    }
  }

  public static class UpdateUserTagDescription {
    /**
     * __typename is declared non-optional, while status and msg may be null.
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

    public UpdateUserTagDescription(String __typename, String status, String msg) {
      // Only __typename is required, which lets equals and hashCode use it without a null check.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserTagDescription{"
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
      if (o instanceof UpdateUserTagDescription) {
        UpdateUserTagDescription that = (UpdateUserTagDescription) o;
        // Compares __typename directly and treats two null status or msg values as equal.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in each of the three fields by multiplying by 1000003 and XORing its hash, with null
      // counting as 0, and int overflow simply wraps. For example, with a type-name hash t and
      // null status and msg, the result is ((1000003 ^ t) * 1000003) * 1000003.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateUserTagDescription> {
      @Override
      public UpdateUserTagDescription map(ResponseReader reader) {
        // A null __typename from the response makes the constructor below throw, while a null
        // status or msg is kept as is.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new UpdateUserTagDescription(__typename, status, msg);
      }
    }
  }
}
