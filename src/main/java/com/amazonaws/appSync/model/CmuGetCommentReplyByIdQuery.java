/*
 * Defines one GraphQL query that fetches the replies under a parent comment, with optional page
 * and size, plus the immutable response model its results are parsed into. A caller builds the
 * query through the constructor or the Builder, and Variables records parentId and whichever of
 * page and size are defined. The composeRequestBody overloads serialize the query document and
 * those variables. The parse overloads hand the response to SimpleOperationResponseParser, which
 * uses the Data.Mapper chain: Data, then SearchCommunityRepliedCommentById, then List, then
 * UserInfo. Each model class keeps a positional $responseFields table that its marshaller and its
 * Mapper both index, so the table order, the reads and the writes must stay in step.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class CmuGetCommentReplyByIdQuery implements Query<CmuGetCommentReplyByIdQuery.Data, CmuGetCommentReplyByIdQuery.Data, CmuGetCommentReplyByIdQuery.Variables> {
  /**
   * Fixed identifier string returned by operationId(). The default composeRequestBody overloads
   * send the full query document and do not request automatic persisting.
   */
  public static final String OPERATION_ID = "ce6b509fcb44b14acc002869bcc5569192183c2cde3296c8da94e5c088e82a95";

  /**
   * Minified once, when the class loads. showDeleted is written as the literal false rather than
   * as a variable, so no caller input can change it. The selected fields must match the
   * $responseFields tables below, because the mappers read exactly those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CmuGetCommentReplyByIdQuery($parentId: String!, $page: Int, $size: Int) {\n"
          + "  searchCommunityRepliedCommentById(parentId: $parentId, page: $page, size: $size, showDeleted: false) {\n"
          + "    __typename\n"
          + "    total\n"
          + "    list {\n"
          + "      __typename\n"
          + "      commentDate\n"
          + "      commentId\n"
          + "      content\n"
          + "      itemId\n"
          + "      type\n"
          + "      updatedAt\n"
          + "      userId\n"
          + "      reactionCount\n"
          + "      userInfo {\n"
          + "        __typename\n"
          + "        id\n"
          + "        imagePath\n"
          + "        name\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * Shared stateless instance returned by name(), so every query object reports the same operation
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetCommentReplyByIdQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so repeated calls to variables() return the
   * same instance.
   */
  private final CmuGetCommentReplyByIdQuery.Variables variables;

  /**
   * page and size are Input wrappers so an omitted argument (absent) can be told apart from an
   * explicit null. Passing a null Input itself, or a null parentId, makes checkNotNull throw a
   * NullPointerException before any state is set.
   */
  public CmuGetCommentReplyByIdQuery(String parentId, Input<Integer> page,
      Input<Integer> size) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(parentId, "parentId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(size, "size == null");
    variables = new CmuGetCommentReplyByIdQuery.Variables(parentId, page, size);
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
  public CmuGetCommentReplyByIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetCommentReplyByIdQuery.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call. The mapper holds only child mappers and keeps no
    // per-response state.
    return new CmuGetCommentReplyByIdQuery.Data.Mapper();
  }

  @Override
  public Data wrapData(CmuGetCommentReplyByIdQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetCommentReplyByIdQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON from the source and maps its data section with responseFieldMapper(). The
    // custom ID fields (commentId, id) are converted through the given scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetCommentReplyByIdQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a new okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetCommentReplyByIdQuery.Data> parse(final BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT is used when the caller supplies no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetCommentReplyByIdQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no automatic persisting is requested and the query document is included in
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags. The other two fix them to false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder that is not thread-safe. parentId starts null and must be set before build().
   * page and size start absent, so unless they are set they are left out of the variables
   * entirely.
   */
  public static final class Builder {
    private String parentId;

    private Input<Integer> page = Input.absent();

    private Input<Integer> size = Input.absent();

    Builder() {
    }

    public Builder parentId(String parentId) {
      this.parentId = parentId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. For example, page(null)
     * leads to "page": null being sent, while never calling page() sends no page key at all.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder size(Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    /**
     * Gives the caller direct control, for example pageInput(Input.absent()) after page(2) removes
     * the argument again. A null Input is rejected at once.
     */
    public Builder pageInput(Input<Integer> page) {
      this.page = com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder sizeInput(Input<Integer> size) {
      this.size = com.apollographql.apollo.api.internal.Utils.checkNotNull(size, "size == null");
      return this;
    }

    /**
     * parentId is checked here, so a missing parentId fails at build time. page and size can never
     * be null at this point because of their absent defaults.
     */
    public CmuGetCommentReplyByIdQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(parentId, "parentId == null");
      return new CmuGetCommentReplyByIdQuery(parentId, page, size);
    }
  }

  /**
   * Immutable snapshot of the query arguments. valueMap() and marshaller() apply the same defined
   * checks, so both views always list the same keys.
   */
  public static final class Variables extends Operation.Variables {
    private final String parentId;

    private final Input<Integer> page;

    private final Input<Integer> size;

    /**
     * LinkedHashMap keeps the insertion order parentId, page, size. The map is transient, so it is
     * excluded from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String parentId, Input<Integer> page,
        Input<Integer> size) {
      this.parentId = parentId;
      this.page = page;
      this.size = size;
      // parentId is always present. page and size are added only when defined. For example, page
      // absent and size fromNullable(20) gives {parentId=..., size=20}.
      this.valueMap.put("parentId", parentId);
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
    }

    public String parentId() {
      return parentId;
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<Integer> size() {
      return size;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add to or remove from the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys as valueMap and in the same order. A defined input whose value is
          // null is passed to writeInt as null.
          writer.writeString("parentId", parentId);
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          if (size.defined) {
            writer.writeInt("size", size.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single top-level field, which may be null because its
   * ResponseField is marked nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the query text. parentId, page and size are recorded as variable
     * references (kind Variable plus variableName), and showDeleted as the literal false. Index 0
     * is used by both marshaller() and Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("searchCommunityRepliedCommentById", "searchCommunityRepliedCommentById", new UnmodifiableMapBuilder<String, Object>(4)
          .put("parentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "parentId")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
          .put("showDeleted", false)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityRepliedCommentById searchCommunityRepliedCommentById;

    /**
     * Lazily cached toString result. The fields are final, so if two threads race, both compute
     * the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot double as the "not yet
     * computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityRepliedCommentById searchCommunityRepliedCommentById) {
      this.searchCommunityRepliedCommentById = searchCommunityRepliedCommentById;
    }

    public SearchCommunityRepliedCommentById searchCommunityRepliedCommentById() {
      return this.searchCommunityRepliedCommentById;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], searchCommunityRepliedCommentById != null ? searchCommunityRepliedCommentById.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityRepliedCommentById=" + searchCommunityRepliedCommentById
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
        // Null-safe comparison, because the single field is nullable.
        return ((this.searchCommunityRepliedCommentById == null) ? (that.searchCommunityRepliedCommentById == null) : this.searchCommunityRepliedCommentById.equals(that.searchCommunityRepliedCommentById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor scheme as the other model classes. With a null field the result is
      // 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityRepliedCommentById == null) ? 0 : searchCommunityRepliedCommentById.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read of the nested object.
       */
      final SearchCommunityRepliedCommentById.Mapper searchCommunityRepliedCommentByIdFieldMapper = new SearchCommunityRepliedCommentById.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback delegates to the child mapper for the nested object. The
        // resulting value, null or not, goes straight into the Data constructor.
        final SearchCommunityRepliedCommentById searchCommunityRepliedCommentById = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityRepliedCommentById>() {
          @Override
          public SearchCommunityRepliedCommentById read(ResponseReader reader) {
            return searchCommunityRepliedCommentByIdFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityRepliedCommentById);
      }
    }
  }

  /**
   * One page of replies: a total count and the list of reply entries. Only __typename is required.
   * total and list are both nullable.
   */
  public static class SearchCommunityRepliedCommentById {
    /**
     * Field order here defines the indexes 0 to 2 that marshaller() and Mapper use. Only
     * __typename is declared non-nullable (the false flag).
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityRepliedCommentById(String __typename, Integer total, java.util.List<List> list) {
      // A response object without __typename makes this constructor throw NullPointerException out
      // of the mapper. total and list are stored as given, null included.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // Each element is written as a nested object through its own marshaller. The raw items
          // list is cast back to the element type, which is the model class List.
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (List item : (java.util.List<List>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityRepliedCommentById{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityRepliedCommentById) {
        SearchCommunityRepliedCommentById that = (SearchCommunityRepliedCommentById) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // other two fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Three rounds of multiply-then-xor, one per field in declaration order. The hash is
        // cached after the first call, which is consistent only because every field is final.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityRepliedCommentById> {
      /**
       * Reused for every element of the list, so mapping a page allocates one child mapper, not
       * one per reply.
       */
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchCommunityRepliedCommentById map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // readList calls the ListReader once per array element. Each element is read as an object
        // and mapped by listFieldMapper into a reply entry.
        final java.util.List<List> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List>() {
          @Override
          public List read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchCommunityRepliedCommentById(__typename, total, list);
      }
    }
  }

  /**
   * One reply entry. The class name List shadows java.util.List inside this file, which is why the
   * other fields and signatures spell out java.util.List in full.
   */
  public static class List {
    /**
     * Ten fields at indexes 0 to 9. Index 2 (commentId) is a custom ID scalar, and index 9
     * (userInfo) is a nested non-nullable object. The casts in marshaller() and Mapper depend on
     * these positions.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("commentDate", "commentDate", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("commentId", "commentId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("itemId", "itemId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("reactionCount", "reactionCount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("userInfo", "userInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String commentDate;

    final String commentId;

    final String content;

    final String itemId;

    final String type;

    final String updatedAt;

    final String userId;

    final Integer reactionCount;

    final UserInfo userInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, String commentDate, String commentId, String content,
        String itemId, String type, String updatedAt, String userId, Integer reactionCount,
        UserInfo userInfo) {
      // __typename, commentId, itemId, type, userId and userInfo are required, and checkNotNull
      // throws for any of them. commentDate, content, updatedAt and reactionCount may be null.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.commentDate = commentDate;
      this.commentId = com.apollographql.apollo.api.internal.Utils.checkNotNull(commentId, "commentId == null");
      this.content = content;
      this.itemId = com.apollographql.apollo.api.internal.Utils.checkNotNull(itemId, "itemId == null");
      this.type = com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
      this.updatedAt = updatedAt;
      this.userId = com.apollographql.apollo.api.internal.Utils.checkNotNull(userId, "userId == null");
      this.reactionCount = reactionCount;
      this.userInfo = com.apollographql.apollo.api.internal.Utils.checkNotNull(userInfo, "userInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String commentDate() {
      return this.commentDate;
    }

    public String commentId() {
      return this.commentId;
    }

    public String content() {
      return this.content;
    }

    public String itemId() {
      return this.itemId;
    }

    public String type() {
      return this.type;
    }

    public String updatedAt() {
      return this.updatedAt;
    }

    public String userId() {
      return this.userId;
    }

    public Integer reactionCount() {
      return this.reactionCount;
    }

    public UserInfo userInfo() {
      return this.userInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], commentDate);
          // The cast is valid only because index 2 was built with forCustomType. Reordering the
          // table would make it throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], commentId);
          writer.writeString($responseFields[3], content);
          writer.writeString($responseFields[4], itemId);
          writer.writeString($responseFields[5], type);
          writer.writeString($responseFields[6], updatedAt);
          writer.writeString($responseFields[7], userId);
          writer.writeInt($responseFields[8], reactionCount);
          // Called without a null check, which relies on the constructor having rejected a null
          // userInfo.
          writer.writeObject($responseFields[9], userInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "commentDate=" + commentDate + ", "
          + "commentId=" + commentId + ", "
          + "content=" + content + ", "
          + "itemId=" + itemId + ", "
          + "type=" + type + ", "
          + "updatedAt=" + updatedAt + ", "
          + "userId=" + userId + ", "
          + "reactionCount=" + reactionCount + ", "
          + "userInfo=" + userInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
        // Required fields are compared with equals directly. Nullable ones use the null-safe
        // pattern, so two nulls compare equal.
        return this.__typename.equals(that.__typename)
         && ((this.commentDate == null) ? (that.commentDate == null) : this.commentDate.equals(that.commentDate))
         && this.commentId.equals(that.commentId)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.itemId.equals(that.itemId)
         && this.type.equals(that.type)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && this.userId.equals(that.userId)
         && ((this.reactionCount == null) ? (that.reactionCount == null) : this.reactionCount.equals(that.reactionCount))
         && this.userInfo.equals(that.userInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the ten fields in declaration order. A null nullable field contributes 0 after the
      // multiply step, so the position of a null still affects the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (commentDate == null) ? 0 : commentDate.hashCode();
        h *= 1000003;
        h ^= commentId.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= itemId.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (reactionCount == null) ? 0 : reactionCount.hashCode();
        h *= 1000003;
        h ^= userInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      /**
       * Created once per List.Mapper and shared across all entries mapped by that instance.
       */
      final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String commentDate = reader.readString($responseFields[1]);
        // The custom ID value is converted by the scalar adapters in use and arrives here as a
        // String.
        final String commentId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final String itemId = reader.readString($responseFields[4]);
        final String type = reader.readString($responseFields[5]);
        final String updatedAt = reader.readString($responseFields[6]);
        final String userId = reader.readString($responseFields[7]);
        final Integer reactionCount = reader.readInt($responseFields[8]);
        final UserInfo userInfo = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        // Arguments are passed in constructor order, which matches the declaration order rather
        // than the read order. A null required value makes this call throw.
        return new List(__typename, commentDate, commentId, content, itemId, type, updatedAt, userId, reactionCount, userInfo);
      }
    }
  }

  /**
   * Author details attached to a reply. Only __typename is required. id, imagePath and name may
   * each be null.
   */
  public static class UserInfo {
    /**
     * Index 1 is the custom ID scalar, read and written through CustomTypeField casts that depend
     * on this position.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String imagePath;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserInfo(String __typename, String id, String imagePath, String name) {
      // Only __typename is checked, so a user object with every other field null still maps
      // successfully.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.imagePath = imagePath;
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String imagePath() {
      return this.imagePath;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same positional cast as in the reply entry. index 1 must remain the forCustomType
          // field.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], imagePath);
          writer.writeString($responseFields[3], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "imagePath=" + imagePath + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserInfo) {
        UserInfo that = (UserInfo) o;
        // __typename is compared directly. The three nullable fields use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply-then-xor, with 0 for each null field. The result is cached through
      // $hashCodeMemoized.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (imagePath == null) ? 0 : imagePath.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      @Override
      public UserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID value comes through readCustomType and may be null, since the field is declared
        // nullable.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imagePath = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new UserInfo(__typename, id, imagePath, name);
      }
    }
  }
}
