/*
 * Defines one GraphQL mutation that edits a community comment, and reads back the result's
 * typename, status and msg. The caller builds it through the constructor or Builder, and all four
 * string variables must be non-null. Variables serializes those values into the request body.
 * Data.Mapper and UpdateCommunityComment.Mapper turn the JSON response into immutable value
 * objects. Those objects can also be written back out through their marshallers. The root field,
 * its argument map and the nested selection must stay in step with QUERY_DOCUMENT, because reading
 * and writing use the $responseFields arrays, not the document text.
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

public final class CmuEditCommentMutation implements Mutation<CmuEditCommentMutation.Data, CmuEditCommentMutation.Data, CmuEditCommentMutation.Variables> {
  /**
   * Fixed operation id that operationId() hands to the request body composer, alongside or in
   * place of the document text.
   */
  public static final String OPERATION_ID = "c746ea50171b47b11e5f73186106f15b5725cc0153c34ce37b9711047e614315";

  /**
   * Minified once, at class load. The variable names here must match the keys written by
   * Variables, and the selected fields must match UpdateCommunityComment.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuEditComment($commentId: String!, $token: String!, $userId: String!, $content: String!) {\n"
        + "  updateCommunityComment(commentId: $commentId, token: $token, userId: $userId, content: $content) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuEditComment";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body from this instance
   * carries the same four values.
   */
  private final CmuEditCommentMutation.Variables variables;

  /**
   * Any null argument makes Utils.checkNotNull throw a NullPointerException before Variables is
   * built, so an instance never holds a null variable.
   */
  public CmuEditCommentMutation(String commentId, String token, String userId, String content) {
    Utils.checkNotNull(commentId, "commentId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(content, "content == null");
    variables = new CmuEditCommentMutation.Variables(commentId, token, userId, content);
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
  public CmuEditCommentMutation.Data wrapData(CmuEditCommentMutation.Data data) {
    return data;
  }

  @Override
  public CmuEditCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuEditCommentMutation.Data> responseFieldMapper() {
    return new CmuEditCommentMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuEditCommentMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuEditCommentMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString form can reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuEditCommentMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuEditCommentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true to the composer, meaning no automatic persisted query and the full
    // query document included in the body.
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
   * The setters accept null and simply overwrite. Validation is deferred to build(), which throws
   * on the first null field in the order commentId, token, userId, content.
   */
  public static final class Builder {
    private String commentId;

    private String token;

    private String userId;

    private String content;

    Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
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

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public CmuEditCommentMutation build() {
      Utils.checkNotNull(commentId, "commentId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(content, "content == null");
      return new CmuEditCommentMutation(commentId, token, userId, content);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String commentId;

    private final String token;

    private final String userId;

    private final String content;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists commentId, token, userId, content
     * in the order the document declares them. The field is transient and is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String commentId, String token, String userId, String content) {
      this.commentId = commentId;
      this.token = token;
      this.userId = userId;
      this.content = content;
      this.valueMap.put("commentId", commentId);
      this.valueMap.put("token", token);
      this.valueMap.put("userId", userId);
      this.valueMap.put("content", content);
    }

    public String commentId() {
      return commentId;
    }

    public String token() {
      return token;
    }

    public String userId() {
      return userId;
    }

    public String content() {
      return content;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot alter the values sent with this operation.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each name written here must equal a $-variable declared in QUERY_DOCUMENT, or the
          // server sees an undeclared or missing variable.
          writer.writeString("commentId", commentId);
          writer.writeString("token", token);
          writer.writeString("userId", userId);
          writer.writeString("content", content);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field carries an argument map in which each entry is marked kind Variable
     * and names the operation variable to substitute. The optional flag true lets the mapper
     * produce a Data whose updateCommunityComment is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCommunityComment", "updateCommunityComment", new UnmodifiableMapBuilder<String, Object>(4)
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("content", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "content")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateCommunityComment updateCommunityComment;

    /**
     * Caches for toString and hashCode. They are computed on first use, which works only because
     * every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCommunityComment updateCommunityComment) {
      this.updateCommunityComment = updateCommunityComment;
    }

    public UpdateCommunityComment updateCommunityComment() {
      return this.updateCommunityComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as a JSON null, not skipped.
          writer.writeObject($responseFields[0], updateCommunityComment != null ? updateCommunityComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommunityComment=" + updateCommunityComment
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
        return ((this.updateCommunityComment == null) ? (that.updateCommunityComment == null) : this.updateCommunityComment.equals(that.updateCommunityComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With updateCommunityComment null, h becomes 1 * 1000003 ^ 0 = 1000003. The flag is set
      // after $hashCode, so a reader that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCommunityComment == null) ? 0 : updateCommunityComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateCommunityComment.Mapper updateCommunityCommentFieldMapper = new UpdateCommunityComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader delegates to the single UpdateCommunityComment.Mapper held by
        // this Data.Mapper.
        final UpdateCommunityComment updateCommunityComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityComment>() {
          @Override
          public UpdateCommunityComment read(ResponseReader reader) {
            return updateCommunityCommentFieldMapper.map(reader);
          }
        });
        return new Data(updateCommunityComment);
      }
    }
  }

  public static class UpdateCommunityComment {
    /**
     * __typename is declared non-optional, while status and msg are optional. This matches the
     * constructor, which rejects only a null __typename.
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

    public UpdateCommunityComment(String __typename, String status, String msg) {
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
        $toString = "UpdateCommunityComment{"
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
      if (o instanceof UpdateCommunityComment) {
        UpdateCommunityComment that = (UpdateCommunityComment) o;
        // __typename can be compared directly because the constructor guarantees it is non-null.
        // status and msg use null-aware comparison, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in order as h = ((1000003 ^ typenameHash) * 1000003 ^ statusHash) *
      // 1000003 ^ msgHash. A null field contributes 0, and int overflow wraps silently.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateCommunityComment> {
      @Override
      public UpdateCommunityComment map(ResponseReader reader) {
        // Reads by the same array indexes the marshaller writes, so reordering $responseFields
        // shifts both sides together.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new UpdateCommunityComment(__typename, status, msg);
      }
    }
  }
}
