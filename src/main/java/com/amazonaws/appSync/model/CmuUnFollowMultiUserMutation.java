/*
 * Defines a GraphQL mutation for the Apollo runtime that sends four required strings to the
 * unfollowListOfCommunityUser field and reads back its __typename, status and msg. Callers build
 * the operation through the constructor or the Builder; both reject nulls and pass the values into
 * Variables, which serialises them under the names declared in QUERY_DOCUMENT.
 * OperationRequestBodyComposer turns the operation into a request body. On the reply,
 * SimpleOperationResponseParser drives Data.Mapper, which hands the nested object to
 * UnfollowListOfCommunityUser.Mapper. Data and the nested result keep their response values in
 * final fields and cache their toString and hashCode after the first call.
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

public final class CmuUnFollowMultiUserMutation implements Mutation<CmuUnFollowMultiUserMutation.Data, CmuUnFollowMultiUserMutation.Data, CmuUnFollowMultiUserMutation.Variables> {
  /**
   * Opaque identifier returned by operationId() and paired with QUERY_DOCUMENT below; treat the
   * two as one unit when editing either.
   */
  public static final String OPERATION_ID = "57fc94dc17edad8ed387b765578e2bbaacb0b85ba237e7ed689063244d563f73";

  /**
   * Minified once when the class loads. The four $-variable names declared here must match the
   * keys written by Variables.marshaller() and the "variableName" entries in Data.$responseFields;
   * all four are declared String!, which is why every entry point rejects null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuUnFollowMultiUser($followerInfo: String!, $followeeInfo: String!, $token: String!, $userId: String!) {\n"
        + "  unfollowListOfCommunityUser(followerInfo: $followerInfo, followeeInfo: $followeeInfo, token: $token, userId: $userId) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same object each time; the string matches the
   * operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuUnFollowMultiUser";
    }
  };

  private final CmuUnFollowMultiUserMutation.Variables variables;

  /**
   * Each argument is checked before Variables is built, so a null fails here with a message naming
   * the argument, not later while the request is being written.
   */
  public CmuUnFollowMultiUserMutation(String followerInfo, String followeeInfo, String token, String userId) {
    Utils.checkNotNull(followerInfo, "followerInfo == null");
    Utils.checkNotNull(followeeInfo, "followeeInfo == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuUnFollowMultiUserMutation.Variables(followerInfo, followeeInfo, token, userId);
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
   * Data is also the wrapped result type in the Mutation type parameters, so the parsed data is
   * returned unchanged.
   */
  @Override
  public CmuUnFollowMultiUserMutation.Data wrapData(CmuUnFollowMultiUserMutation.Data data) {
    return data;
  }

  @Override
  public CmuUnFollowMultiUserMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper on each call; the response parser uses it to turn the response's data object into
   * Data.
   */
  @Override
  public ResponseFieldMapper<CmuUnFollowMultiUserMutation.Data> responseFieldMapper() {
    return new CmuUnFollowMultiUserMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuUnFollowMultiUserMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads end here, either by converting their input to a source or by
    // supplying default adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuUnFollowMultiUserMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, and reuses the source-based
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuUnFollowMultiUserMutation.Data> parse(final BufferedSource source) throws IOException {
    // Default adapters are enough here because every variable and response field is a plain
    // String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuUnFollowMultiUserMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags mean no automatic persisted query and full document text included, matching the
    // parameter order of the three-argument overload below.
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
   * Every field starts as null, and the setters store whatever they are given without checks. A
   * setter that was never called, or was called with null, is only caught in build(). Each setter
   * returns this so calls can be chained.
   */
  public static final class Builder {
    private String followerInfo;

    private String followeeInfo;

    private String token;

    private String userId;

    Builder() {
    }

    public Builder followerInfo(String followerInfo) {
      this.followerInfo = followerInfo;
      return this;
    }

    public Builder followeeInfo(String followeeInfo) {
      this.followeeInfo = followeeInfo;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmuUnFollowMultiUserMutation build() {
      Utils.checkNotNull(followerInfo, "followerInfo == null");
      Utils.checkNotNull(followeeInfo, "followeeInfo == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuUnFollowMultiUserMutation(followerInfo, followeeInfo, token, userId);
    }
  }

  /**
   * Holds the four values twice: in final fields read by marshaller(), and in valueMap for callers
   * of valueMap(). Both copies are filled once in the constructor and never changed.
   */
  public static final class Variables extends Operation.Variables {
    private final String followerInfo;

    private final String followeeInfo;

    private final String token;

    private final String userId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists followerInfo, followeeInfo, token
     * and userId in the order QUERY_DOCUMENT declares them. transient keeps it out of Java
     * serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String followerInfo, String followeeInfo, String token, String userId) {
      this.followerInfo = followerInfo;
      this.followeeInfo = followeeInfo;
      this.token = token;
      this.userId = userId;
      this.valueMap.put("followerInfo", followerInfo);
      this.valueMap.put("followeeInfo", followeeInfo);
      this.valueMap.put("token", token);
      this.valueMap.put("userId", userId);
    }

    public String followerInfo() {
      return followerInfo;
    }

    public String followeeInfo() {
      return followeeInfo;
    }

    public String token() {
      return token;
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each value under the exact variable name used in QUERY_DOCUMENT; renaming a key
      // here without renaming it there leaves the server variable unset.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("followerInfo", followerInfo);
          writer.writeString("followeeInfo", followeeInfo);
          writer.writeString("token", token);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the response: holds the single mutation result, which may be null because its
   * descriptor is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor whose response key and field name are both unfollowListOfCommunityUser. Its
     * argument map binds each argument to the variable of the same name. The true flag marks the
     * field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unfollowListOfCommunityUser", "unfollowListOfCommunityUser", new UnmodifiableMapBuilder<String, Object>(4)
          .put("followerInfo", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "followerInfo")
          .build())
          .put("followeeInfo", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "followeeInfo")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UnfollowListOfCommunityUser unfollowListOfCommunityUser;

    /**
     * Filled on the first toString() call and reused after that; transient keeps it out of
     * serialisation, and volatile makes a written value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UnfollowListOfCommunityUser unfollowListOfCommunityUser) {
      this.unfollowListOfCommunityUser = unfollowListOfCommunityUser;
    }

    public UnfollowListOfCommunityUser unfollowListOfCommunityUser() {
      return this.unfollowListOfCommunityUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object writes itself through its own marshaller; when it is absent, null is
          // written for the field.
          writer.writeObject($responseFields[0], unfollowListOfCommunityUser != null ? unfollowListOfCommunityUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unfollowListOfCommunityUser=" + unfollowListOfCommunityUser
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
        // Equality depends only on the nested result, and two null results count as equal.
        return ((this.unfollowListOfCommunityUser == null) ? (that.unfollowListOfCommunityUser == null) : this.unfollowListOfCommunityUser.equals(that.unfollowListOfCommunityUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not the cached value, records whether a hash was computed, so a hash that
      // happens to equal 0 is still cached. Example: a null result gives h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (unfollowListOfCommunityUser == null) ? 0 : unfollowListOfCommunityUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map() call on that mapper.
       */
      final UnfollowListOfCommunityUser.Mapper unfollowListOfCommunityUserFieldMapper = new UnfollowListOfCommunityUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the nested object, which the nested
        // mapper turns into a result object.
        final UnfollowListOfCommunityUser unfollowListOfCommunityUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnfollowListOfCommunityUser>() {
          @Override
          public UnfollowListOfCommunityUser read(ResponseReader reader) {
            return unfollowListOfCommunityUserFieldMapper.map(reader);
          }
        });
        return new Data(unfollowListOfCommunityUser);
      }
    }
  }

  /**
   * The mutation's result object: __typename is required, while status and msg may be null.
   */
  public static class UnfollowListOfCommunityUser {
    /**
     * The order of this array fixes the order that marshaller() writes and Mapper reads. false
     * marks __typename as required; true marks status and msg as optional.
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

    public UnfollowListOfCommunityUser(String __typename, String status, String msg) {
      // Only __typename is checked, matching its required descriptor; a response missing it fails
      // here.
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
        $toString = "UnfollowListOfCommunityUser{"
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
      if (o instanceof UnfollowListOfCommunityUser) {
        UnfollowListOfCommunityUser that = (UnfollowListOfCommunityUser) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // status and msg use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the three fields in order. h starts at 1. For each field it is multiplied by 1000003
      // and then XORed with that field's hash, using 0 for a null field. With status and msg null
      // the result is ((1000003 ^ typenameHash) * 1000003) * 1000003, and int overflow simply
      // wraps.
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

    public static final class Mapper implements ResponseFieldMapper<UnfollowListOfCommunityUser> {
      @Override
      public UnfollowListOfCommunityUser map(ResponseReader reader) {
        // Reads in descriptor order; the values go straight to the constructor, which enforces the
        // non-null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new UnfollowListOfCommunityUser(__typename, status, msg);
      }
    }
  }
}
