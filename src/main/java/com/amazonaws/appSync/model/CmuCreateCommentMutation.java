/*
 * Wraps a GraphQL mutation that creates a community comment from content, token, userId, itemId
 * and an optional parentId, with the type argument fixed to "post". Callers build an instance
 * through the constructor or the Builder. Both reject null required values and pack them into
 * Variables, which feed the request body composer through valueMap and marshaller. A response is
 * parsed by SimpleOperationResponseParser using Data.Mapper, which calls
 * CreateCommunityComment.Mapper to read __typename, status and msg. Data and
 * CreateCommunityComment are immutable and cache their toString and hashCode results after the
 * first call.
 */
package com.amazonaws.appSync.model;

import com.apollographql.apollo.api.Input;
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

public final class CmuCreateCommentMutation implements Mutation<CmuCreateCommentMutation.Data, CmuCreateCommentMutation.Data, CmuCreateCommentMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "c2c9ba85d14151042189688e6526688787dfa8b6643316455836a748aea03bb0";

  /**
   * Minified once at class load. parentId is the only nullable variable ($parentId: String without
   * !), which matches its Input wrapper in the constructor, and "post" is a literal rather than a
   * variable, so callers cannot choose the comment type.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuCreateComment($content: String!, $token: String!, $userId: String!, $parentId: String, $itemId: String!) {\n"
        + "  createCommunityComment(content: $content, token: $token, userId: $userId, parentId: $parentId, itemId: $itemId, type: \"post\") {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuCreateComment";
    }
  };

  private final CmuCreateCommentMutation.Variables variables;

  /**
   * Every argument must be non-null, parentId included: a missing parent is expressed as
   * Input.absent() and an explicit null parent as Input.fromNullable(null). A null argument fails
   * in Utils.checkNotNull with a message naming it.
   */
  public CmuCreateCommentMutation(String content, String token, String userId, Input<String> parentId, String itemId) {
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(parentId, "parentId == null");
    Utils.checkNotNull(itemId, "itemId == null");
    variables = new CmuCreateCommentMutation.Variables(content, token, userId, parentId, itemId);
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
  public CmuCreateCommentMutation.Data wrapData(CmuCreateCommentMutation.Data data) {
    return data;
  }

  @Override
  public CmuCreateCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuCreateCommentMutation.Data> responseFieldMapper() {
    // A fresh mapper is made per call; it holds only a nested mapper, so nothing carries over
    // between parses.
    return new CmuCreateCommentMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to the library parser, which builds Data through responseFieldMapper(); wrapData
   * then returns that Data unchanged.
   */
  @Override
  public Response<CmuCreateCommentMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  @Override
  public Response<CmuCreateCommentMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads without an adapter argument pass ScalarTypeAdapters.DEFAULT, so no custom scalar
   * adapters apply.
   */
  @Override
  public Response<CmuCreateCommentMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuCreateCommentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The defaults are autoPersistQueries=false and withQueryDocument=true, so the full
   * QUERY_DOCUMENT text goes in the body; only the three-argument overload lets a caller change
   * either flag.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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
   * Mutable fluent builder whose setters store values unchecked, leaving all null checks to
   * build(). parentId starts as Input.absent(), so if parentId is never set, the request carries
   * no parentId variable at all.
   */
  public static final class Builder {
    private String content;

    private String token;

    private String userId;

    private Input<String> parentId = Input.absent();

    private String itemId;

    Builder() {
    }

    public Builder content(String content) {
      this.content = content;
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

    /**
     * Input.fromNullable marks the value as defined even when it is null, so parentId(null) sends
     * an explicit null, whereas never calling this method omits the variable.
     */
    public Builder parentId(String parentId) {
      this.parentId = Input.fromNullable(parentId);
      return this;
    }

    /**
     * Lets a caller pass Input.absent() to undo an earlier parentId call; a null Input is rejected
     * immediately rather than in build().
     */
    public Builder parentIdInput(Input<String> parentId) {
      this.parentId = Utils.checkNotNull(parentId, "parentId == null");
      return this;
    }

    public Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }

    /**
     * Repeats the constructor's checks in the same order. For example, build() after setting only
     * content and token fails on userId, the first missing value checked.
     */
    public CmuCreateCommentMutation build() {
      Utils.checkNotNull(content, "content == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(parentId, "parentId == null");
      Utils.checkNotNull(itemId, "itemId == null");
      return new CmuCreateCommentMutation(content, token, userId, parentId, itemId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String content;

    private final String token;

    private final String userId;

    private final Input<String> parentId;

    private final String itemId;

    /**
     * Insertion-ordered, so keys come out as content, token, userId, parentId, itemId, the same
     * order the marshaller writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String content, String token, String userId, Input<String> parentId, String itemId) {
      this.content = content;
      this.token = token;
      this.userId = userId;
      this.parentId = parentId;
      this.itemId = itemId;
      this.valueMap.put("content", content);
      this.valueMap.put("token", token);
      this.valueMap.put("userId", userId);
      // An absent parentId adds no key, while Input.fromNullable(null) adds the key with a null
      // value. valueMap().size() is therefore 4 in the first case and 5 in the second.
      if (parentId.defined) {
        this.valueMap.put("parentId", parentId.value);
      }
      this.valueMap.put("itemId", itemId);
    }

    public String content() {
      return content;
    }

    public String token() {
      return token;
    }

    public String userId() {
      return userId;
    }

    public Input<String> parentId() {
      return parentId;
    }

    public String itemId() {
      return itemId;
    }

    /**
     * Read-only view of a map that is filled only in the constructor, so the view's contents never
     * change after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same fields as valueMap and applies the same defined test to parentId, so the
     * request's variables match valueMap's keys.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("content", content);
          writer.writeString("token", token);
          writer.writeString("userId", userId);
          if (parentId.defined) {
            writer.writeString("parentId", parentId.value);
          }
          writer.writeString("itemId", itemId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the single response field createCommunityComment. Each variable argument maps to kind
     * "Variable" plus the variable name, and type is the literal "post". The true flag marks the
     * field optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityComment", "createCommunityComment", new UnmodifiableMapBuilder<String, Object>(6)
          .put("content", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "content")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("parentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "parentId")
          .build())
          .put("itemId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemId")
          .build())
          .put("type", "post")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateCommunityComment createCommunityComment;

    /**
     * These transient volatile fields cache toString and hashCode. Every data field is final, so a
     * cached value stays correct, and threads racing on the first call each compute the same
     * result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateCommunityComment createCommunityComment) {
      this.createCommunityComment = createCommunityComment;
    }

    public CreateCommunityComment createCommunityComment() {
      return this.createCommunityComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createCommunityComment is written as a JSON null rather than skipped.
          writer.writeObject($responseFields[0], createCommunityComment != null ? createCommunityComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityComment=" + createCommunityComment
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
        return ((this.createCommunityComment == null) ? (that.createCommunityComment == null) : this.createCommunityComment.equals(that.createCommunityComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from h = 1, a null field gives 1 * 1000003 ^ 0 = 1000003; otherwise h is 1000003
      // XOR the nested hashCode. The separate memo flag means a computed hash of 0 is still
      // cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityComment == null) ? 0 : createCommunityComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateCommunityComment.Mapper createCommunityCommentFieldMapper = new CreateCommunityComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested object through the mapper held in this Mapper, which builds
        // CreateCommunityComment from the fields listed in its $responseFields.
        final CreateCommunityComment createCommunityComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityComment>() {
          @Override
          public CreateCommunityComment read(ResponseReader reader) {
            return createCommunityCommentFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityComment);
      }
    }
  }

  public static class CreateCommunityComment {
    /**
     * The order of this array sets the read order in Mapper and the write order in marshaller.
     * __typename is required (false flag), while status and msg may be null.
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

    /**
     * Only __typename is checked, so a response lacking it fails here, while a missing status or
     * msg becomes null.
     */
    public CreateCommunityComment(String __typename, String status, String msg) {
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
        $toString = "CreateCommunityComment{"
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
      if (o instanceof CreateCommunityComment) {
        CreateCommunityComment that = (CreateCommunityComment) o;
        // __typename is dereferenced without a null test because the constructor guarantees it is
        // non-null. status and msg use null-aware comparison, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in as h = (h * 1000003) ^ fieldHash, starting from h = 1; a null
      // status or msg contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<CreateCommunityComment> {
      @Override
      public CreateCommunityComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new CreateCommunityComment(__typename, status, msg);
      }
    }
  }
}
