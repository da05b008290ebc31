/*
 * Describes one GraphQL mutation for the Apollo client. The mutation calls createCommunityBookmark
 * with seven required string variables and reads back an object with a status and a message. A
 * mutation object holds the variables and gives the client the mutation text, the operation ID and
 * a Data mapper; parse then reads the response through Data.Mapper into CreateCommunityBookmark.
 * The seven variable names appear in three places that must agree: the declared $names in the
 * text, the argument map in Data.$responseFields, and the keys written by Variables.marshaller().
 * The constructor and the Builder both reject a null for any of the seven.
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

public final class CmuAddBookmarkMutation implements Mutation<CmuAddBookmarkMutation.Data, CmuAddBookmarkMutation.Data, CmuAddBookmarkMutation.Variables> {
  /**
   * Identifier of this operation; the request composer sends it as the persisted-query hash only
   * when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "ecde9fcd3c9a9662c15ae89903dffdd0e9408bfc86bd55ec9ede18b19f183cc4";

  /**
   * Mutation text, minified at class load. Every variable is declared String!, so the server also
   * requires all seven.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuAddBookmark($itemId: String!, $token: String!, $userId: String!, $itemDate: String!, $mediaUrl: String!, $title: String!, $mediaType: String!) {\n"
        + "  createCommunityBookmark(itemId: $itemId, token: $token, userId: $userId, itemDate: $itemDate, mediaUrl: $mediaUrl, title: $title, mediaType: $mediaType) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuAddBookmark";
    }
  };

  /**
   * Final and set once, so one mutation object always sends the same seven values.
   */
  private final CmuAddBookmarkMutation.Variables variables;

  /**
   * Checks the values in declaration order, so with several nulls the exception names the first
   * one, itemId before token and so on. Only null is rejected; empty strings pass.
   */
  public CmuAddBookmarkMutation(String itemId, String token, String userId, String itemDate, String mediaUrl, String title, String mediaType) {
    Utils.checkNotNull(itemId, "itemId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(itemDate, "itemDate == null");
    Utils.checkNotNull(mediaUrl, "mediaUrl == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(mediaType, "mediaType == null");
    variables = new CmuAddBookmarkMutation.Variables(itemId, token, userId, itemDate, mediaUrl, title, mediaType);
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
  public CmuAddBookmarkMutation.Data wrapData(CmuAddBookmarkMutation.Data data) {
    // Data is both the response type and the wrapped type, so nothing is converted.
    return data;
  }

  @Override
  public CmuAddBookmarkMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuAddBookmarkMutation.Data> responseFieldMapper() {
    // A new mapper tree on each call: Data.Mapper owns one CreateCommunityBookmark.Mapper.
    return new CmuAddBookmarkMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuAddBookmarkMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads reach this one; the parser maps the data part through
    // responseFieldMapper() and keeps any GraphQL errors in the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuAddBookmarkMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into an Okio Buffer so it can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuAddBookmarkMutation.Data> parse(final BufferedSource source) throws IOException {
    // Default scalar adapters suffice because every field is a built-in String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuAddBookmarkMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to send the whole mutation text without the persisted-query extension; use the
    // three-argument overload to change either flag.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries=true adds the operation ID as a persisted-query hash, and
    // withQueryDocument=false leaves the text out, relying on the server already knowing that
    // hash.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable holder with one setter per variable; each setter returns the builder so calls can be
   * chained.
   */
  public static final class Builder {
    private String itemId;

    private String token;

    private String userId;

    private String itemDate;

    private String mediaUrl;

    private String title;

    private String mediaType;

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

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder itemDate(String itemDate) {
      this.itemDate = itemDate;
      return this;
    }

    public Builder mediaUrl(String mediaUrl) {
      this.mediaUrl = mediaUrl;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder mediaType(String mediaType) {
      this.mediaType = mediaType;
      return this;
    }

    /**
     * Repeats the constructor's checks so an unset field is reported from build(). For example,
     * setting every field except mediaType passes six checks and fails on the seventh.
     */
    public CmuAddBookmarkMutation build() {
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(itemDate, "itemDate == null");
      Utils.checkNotNull(mediaUrl, "mediaUrl == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(mediaType, "mediaType == null");
      return new CmuAddBookmarkMutation(itemId, token, userId, itemDate, mediaUrl, title, mediaType);
    }
  }

  /**
   * Immutable values for the seven variables, offered both as a map and through a marshaller that
   * writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final String itemId;

    private final String token;

    private final String userId;

    private final String itemDate;

    private final String mediaUrl;

    private final String title;

    private final String mediaType;

    /**
     * LinkedHashMap keeps the puts below in declaration order for valueMap(); the map is
     * transient, so Java serialization keeps only the seven string fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String itemId, String token, String userId, String itemDate, String mediaUrl, String title, String mediaType) {
      this.itemId = itemId;
      this.token = token;
      this.userId = userId;
      this.itemDate = itemDate;
      this.mediaUrl = mediaUrl;
      this.title = title;
      this.mediaType = mediaType;
      // Keys match the $names in the mutation text; a mismatch would leave a required server
      // variable unset.
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("token", token);
      this.valueMap.put("userId", userId);
      this.valueMap.put("itemDate", itemDate);
      this.valueMap.put("mediaUrl", mediaUrl);
      this.valueMap.put("title", title);
      this.valueMap.put("mediaType", mediaType);
    }

    public String itemId() {
      return itemId;
    }

    public String token() {
      return token;
    }

    public String userId() {
      return userId;
    }

    public String itemDate() {
      return itemDate;
    }

    public String mediaUrl() {
      return mediaUrl;
    }

    public String title() {
      return title;
    }

    public String mediaType() {
      return mediaType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the stored values cannot be altered through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each key must equal a declared $name. The writing order follows valueMap, but the
          // server matches variables by name.
          writer.writeString("itemId", itemId);
          writer.writeString("token", token);
          writer.writeString("userId", userId);
          writer.writeString("itemDate", itemDate);
          writer.writeString("mediaUrl", mediaUrl);
          writer.writeString("title", title);
          writer.writeString("mediaType", mediaType);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Seven argument entries, each tagged kind Variable, so every argument takes the value of the
     * named operation variable rather than a literal; the size hint 7 matches the seven puts. The
     * true flag makes the field optional, so a null result maps to a null createCommunityBookmark.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityBookmark", "createCommunityBookmark", new UnmodifiableMapBuilder<String, Object>(7)
          .put("itemId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("itemDate", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemDate")
          .build())
          .put("mediaUrl", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mediaUrl")
          .build())
          .put("title", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "title")
          .build())
          .put("mediaType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mediaType")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds no createCommunityBookmark object.
     */
    final CreateCommunityBookmark createCommunityBookmark;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 is valid and cannot mark the cache as unfilled.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateCommunityBookmark createCommunityBookmark) {
      this.createCommunityBookmark = createCommunityBookmark;
    }

    public CreateCommunityBookmark createCommunityBookmark() {
      return this.createCommunityBookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing result; otherwise the nested marshaller writes the object's
          // three fields.
          writer.writeObject($responseFields[0], createCommunityBookmark != null ? createCommunityBookmark.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached; concurrent first calls may both build it, but they produce equal
        // text.
        $toString = "Data{"
          + "createCommunityBookmark=" + createCommunityBookmark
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
        // Null-safe compare of the only field; two Data objects with no result are equal.
        return ((this.createCommunityBookmark == null) ? (that.createCommunityBookmark == null) : this.createCommunityBookmark.equals(that.createCommunityBookmark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // One round of the multiply-and-xor scheme: 1 * 1000003 ^ hash, giving 1000003 when the
        // result is null.
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityBookmark == null) ? 0 : createCommunityBookmark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused on every map call of this Data.Mapper.
       */
      final CreateCommunityBookmark.Mapper createCommunityBookmarkFieldMapper = new CreateCommunityBookmark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field reader passes the nested JSON object to the child mapper; the result may be
        // null because the field is optional.
        final CreateCommunityBookmark createCommunityBookmark = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityBookmark>() {
          @Override
          public CreateCommunityBookmark read(ResponseReader reader) {
            return createCommunityBookmarkFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityBookmark);
      }
    }
  }

  public static class CreateCommunityBookmark {
    /**
     * Three string fields, and only __typename is required, so a response with null status and msg
     * still maps. The Mapper and the marshaller use indexes 0 to 2, so this order must match
     * theirs.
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

    public CreateCommunityBookmark(String __typename, String status, String msg) {
      // checkNotNull returns its argument, which lets the check and the assignment share one line;
      // a missing __typename stops mapping here.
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
          // status and msg are written as null when absent, keeping their keys in the output.
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCommunityBookmark{"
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
      if (o instanceof CreateCommunityBookmark) {
        CreateCommunityBookmark that = (CreateCommunityBookmark) o;
        // __typename needs no null check because the constructor guarantees it; status and msg are
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds: h = ((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ m, with 0 for a null status or
      // msg. Int overflow simply wraps, which a hash may do.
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

    public static final class Mapper implements ResponseFieldMapper<CreateCommunityBookmark> {
      @Override
      public CreateCommunityBookmark map(ResponseReader reader) {
        // Reads the three strings in array order before building, so the constructor sees every
        // value at once.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new CreateCommunityBookmark(__typename, status, msg);
      }
    }
  }
}
