/*
 * Builds a GraphQL request for one page of comments on an item, where each comment carries its
 * author and a nested page of replies, and turns the JSON reply into immutable value objects. A
 * caller fills in the Builder or the constructor, which wraps the inputs in Variables;
 * composeRequestBody serializes the document together with those variables. On the way back, parse
 * hands the bytes to SimpleOperationResponseParser, which drives Data.Mapper, and that mapper
 * descends through SearchCommunityCommentById, List, UserInfo, Reply, List1 and UserInfo1 mappers
 * in the same nesting as the query text. Every response type indexes one static $responseFields
 * array from both its Mapper and its marshaller, so array order, read order and write order must
 * stay aligned.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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

public final class CmuGetCommentByIdQuery implements Query<CmuGetCommentByIdQuery.Data, CmuGetCommentByIdQuery.Data, CmuGetCommentByIdQuery.Variables> {
  /**
   * Returned by operationId(). When a request is composed with autoPersistQueries set, the library
   * can send this identifier in place of the document or next to it, so it has to name exactly the
   * query text held in QUERY_DOCUMENT; change one and the other has to match again.
   */
  public static final String OPERATION_ID = "921ba4a8c3332bdc346c1e8d072c3c02c04a437da819c0d6a1c8f68106642d08";

  /**
   * Minified once, when the class loads. showDeleted is written into the text as the literal false
   * rather than passed as a variable, so no Variables value can ask for deleted comments. itemId
   * and type are declared String! (required) while page and size are nullable Int. The reply block
   * selects the same comment fields as the outer list but has no reply of its own, so replies go
   * one level deep. Every field that a Mapper reads has to be selected here, or the reader gets
   * nothing for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetCommentByIdQuery($itemId: String!, $type: String!, $page: Int, $size: Int) {\n"
        + "  searchCommunityCommentById(itemId: $itemId, type: $type, page: $page, size: $size, showDeleted: false) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      commentDate\n"
        + "      displayDateStr\n"
        + "      commentId\n"
        + "      content\n"
        + "      itemId\n"
        + "      reactionCount\n"
        + "      shareCount\n"
        + "      type\n"
        + "      updatedAt\n"
        + "      userId\n"
        + "      userInfo {\n"
        + "        __typename\n"
        + "        id\n"
        + "        imagePath\n"
        + "        name\n"
        + "      }\n"
        + "      reply {\n"
        + "        __typename\n"
        + "        total\n"
        + "        list {\n"
        + "          __typename\n"
        + "          commentDate\n"
        + "          displayDateStr\n"
        + "          commentId\n"
        + "          content\n"
        + "          itemId\n"
        + "          reactionCount\n"
        + "          shareCount\n"
        + "          type\n"
        + "          updatedAt\n"
        + "          userId\n"
        + "          userInfo {\n"
        + "            __typename\n"
        + "            id\n"
        + "            imagePath\n"
        + "            name\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant; name() hands back the operation name as it is written after the query
   * keyword in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetCommentByIdQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final CmuGetCommentByIdQuery.Variables variables;

  /**
   * All four arguments are rejected when null, but page and size can still carry a null value
   * inside their Input wrapper. Builder.build() passes its fields straight in, so this check is
   * the final guard against a bare null Input.
   */
  public CmuGetCommentByIdQuery(@NotNull String itemId, @NotNull String type, @NotNull Input<Integer> page, @NotNull Input<Integer> size) {
    Utils.checkNotNull(itemId, "itemId == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(size, "size == null");
    variables = new CmuGetCommentByIdQuery.Variables(itemId, type, page, size);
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public CmuGetCommentByIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetCommentByIdQuery.Data> responseFieldMapper() {
    return new CmuGetCommentByIdQuery.Data.Mapper();
  }

  /**
   * Query is parameterized as Data to Data here, so the parsed data is already the result type and
   * comes back unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * SimpleOperationResponseParser reads the JSON and uses responseFieldMapper(), that is a fresh
   * Data.Mapper, to build the tree. The scalarTypeAdapters turn custom scalars such as
   * CustomType.ID into Java values, and the mappers cast those values to String.
   */
  @Override
  public Response<CmuGetCommentByIdQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a new Okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Override
  public Response<CmuGetCommentByIdQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the adapter overload with ScalarTypeAdapters.DEFAULT. If the ID scalar needs a custom
   * adapter, use the overload that takes one.
   */
  @Override
  public Response<CmuGetCommentByIdQuery.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetCommentByIdQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so this request asks for the full
   * document text rather than the identifier alone.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose persisted-query mode and whether the document
   * text is included.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean
      withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs that go into the request. valueMap() and marshaller() are two views of
   * the same inputs and must agree on which keys appear: itemId and type are always present, and
   * page and size appear only when their Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final String itemId;

    private final String type;

    private final Input<Integer> page;

    private final Input<Integer> size;

    /**
     * LinkedHashMap keeps insertion order, so keys come out as itemId, type, page, size. Marked
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String itemId, String type, Input<Integer> page, Input<Integer> size) {
      this.itemId = itemId;
      this.type = type;
      this.page = page;
      this.size = size;
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("type", type);
      // An absent Input leaves the key out altogether, while a defined one adds it even if its
      // value is null. For example, Builder.page(null) stores a defined Input holding null, so
      // valueMap gets page mapped to null; an untouched builder leaves page absent and the map has
      // no page key.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
    }

    public String itemId() {
      return itemId;
    }

    public String type() {
      return type;
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<Integer> size() {
      return size;
    }

    /**
     * Returns a read-only view of the live map, not a copy. That is fine because the map is filled
     * only in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys under the same defined-only rule as the constructor, so the variables
     * sent to the server match valueMap(). A defined page holding null reaches writeInt as null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("itemId", itemId);
          writer.writeString("type", type);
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
   * Top-level result of the query: an optional total and one page of top-level comments. Its list
   * holds this file's nested List type, the comment row, which is why the JDK list type is spelled
   * java.util.List throughout.
   */
  public static class SearchCommunityCommentById {
    /**
     * Descriptors in fixed order: 0 is __typename, 1 is total, 2 is list. The fourth argument is
     * the optional flag: false for __typename, true for the other two. marshaller() and Mapper
     * both index this array by position, so reordering it means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer total;

    final @Nullable java.util.List<List> list;

    /**
     * Lazy caches for toString and hashCode. They are volatile so other threads see them once set;
     * two threads racing only compute the same value twice, since every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityCommentById(@NotNull String __typename, @Nullable Integer total,
        @Nullable java.util.List<List> list) {
      // A response object without __typename makes the constructor throw, and that aborts parsing
      // of the whole tree instead of leaving a half-built object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * 总数
     */
    public @Nullable Integer total() {
      return this.total;
    }

    public @Nullable java.util.List<List> list() {
      return this.list;
    }

    /**
     * Writes the fields back in array order. Each comment in the list is written through its own
     * marshaller, which in turn writes its author and replies, so one call here walks the whole
     * page.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw items list is the same list field passed to writeList, so the unchecked
              // cast to the comment row type holds.
              for (List listItem : (java.util.List<List>) items) {
                listItemWriter.writeObject(listItem.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused. Printing the list recurses into every comment,
      // its author and its replies, so the first call on a large page can build a long string.
      if ($toString == null) {
        $toString = "SearchCommunityCommentById{"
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
      // Null-safe comparison of every field. List equality is java.util.List equality: same size,
      // same elements in the same order.
      if (o instanceof SearchCommunityCommentById) {
        SearchCommunityCommentById that = (SearchCommunityCommentById) o;
        return this.__typename.equals(that.__typename)
         && (this.total == null ? that.total == null : this.total.equals(that.total))
         && (this.list == null ? that.list == null : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, then for each field multiplies by 1000003 and XORs in the field's hash,
      // with null counting as 0; int overflow wraps silently. The result is stored once and
      // reused, which holds only because the fields are final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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

    /**
     * Turns one searchCommunityCommentById object into this type. It keeps one List.Mapper and
     * reuses it for every element rather than making one per comment.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityCommentById> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchCommunityCommentById map(ResponseReader reader) {
        // Reads follow the descriptor order 0, 1, 2. The reader looks fields up by descriptor, so
        // the order is kept to match marshaller() rather than the JSON layout.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // readList calls the ListReader once per element, and each element is read as a nested
        // object by the shared comment mapper. Because list is marked optional, a null list in the
        // JSON gives a null list here.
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
        // __typename is checked in the constructor; total and list may be null.
        return new SearchCommunityCommentById(__typename, total, list);
      }
    }
  }

  /**
   * Root of the response. It holds just the searchCommunityCommentById field, and Data.Mapper is
   * where parsing starts.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map records each variable-bound argument as a small map of kind Variable plus
     * the variable name, so the library can resolve the argument values from valueMap() when it
     * needs them. showDeleted is stored as the literal false, mirroring the document. The builder
     * capacities, 5 and 2, match the number of entries put into each map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityCommentById", "searchCommunityCommentById", new UnmodifiableMapBuilder<String, Object>(5)
        .put("itemId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "itemId")
        .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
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
      .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field, which the descriptor allows because it is
     * marked optional.
     */
    final @Nullable SearchCommunityCommentById searchCommunityCommentById;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SearchCommunityCommentById searchCommunityCommentById) {
      this.searchCommunityCommentById = searchCommunityCommentById;
    }

    public @Nullable SearchCommunityCommentById searchCommunityCommentById() {
      return this.searchCommunityCommentById;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing result is written as a null object rather than skipped, so the written shape
          // still has the field key.
          writer.writeObject($responseFields[0], searchCommunityCommentById != null ? searchCommunityCommentById.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityCommentById=" + searchCommunityCommentById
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
        return (this.searchCommunityCommentById == null ? that.searchCommunityCommentById == null : this.searchCommunityCommentById.equals(that.searchCommunityCommentById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null result the hash works out as 1 multiplied by 1000003, giving 1000003, XOR 0,
        // so 1000003. Otherwise it is 1000003 XOR the child's own cached hash.
        h ^= (searchCommunityCommentById == null) ? 0 : searchCommunityCommentById.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of parsing: responseFieldMapper() returns a new Data.Mapper on every call, and
     * constructing it builds the whole chain of nested mappers down to UserInfo1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchCommunityCommentById.Mapper searchCommunityCommentByIdFieldMapper = new SearchCommunityCommentById.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is called only when the field holds an object; its result becomes the
        // single child of Data.
        final SearchCommunityCommentById searchCommunityCommentById = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityCommentById>() {
          @Override
          public SearchCommunityCommentById read(ResponseReader reader) {
            return searchCommunityCommentByIdFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityCommentById);
      }
    }
  }

  /**
   * Author of a top-level comment. UserInfo1 has the same four fields for reply authors, but the
   * two types are distinct: equals checks instanceof, so a UserInfo never equals a UserInfo1 with
   * identical values.
   */
  public static class UserInfo {
    /**
     * Only __typename is required. id uses the custom scalar CustomType.ID, so reading it goes
     * through the scalar adapters, and the mapper then casts the result to String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("imagePath", "imagePath", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String imagePath;

    final @Nullable String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserInfo(@NotNull String __typename, @Nullable String id, @Nullable String imagePath,
        @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.imagePath = imagePath;
      this.name = name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String imagePath() {
      return this.imagePath;
    }

    public @Nullable String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom needs the CustomTypeField subtype, so descriptor 1 must stay a
          // forCustomType entry or this cast throws.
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
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.imagePath == null ? that.imagePath == null : this.imagePath.equals(that.imagePath))
         && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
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
        // The cast assumes the adapter for CustomType.ID yields a String; an adapter returning
        // another type makes this line throw ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imagePath = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new UserInfo(__typename, id, imagePath, name);
      }
    }
  }

  /**
   * Author of a reply, filled by List1.Mapper. It mirrors UserInfo field for field, so a change to
   * one is usually needed in the other.
   */
  public static class UserInfo1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("imagePath", "imagePath", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String imagePath;

    final @Nullable String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserInfo1(@NotNull String __typename, @Nullable String id, @Nullable String imagePath,
        @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.imagePath = imagePath;
      this.name = name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String imagePath() {
      return this.imagePath;
    }

    /**
     * 名称
     */
    public @Nullable String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], imagePath);
          writer.writeString($responseFields[3], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserInfo1{"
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
      if (o instanceof UserInfo1) {
        UserInfo1 that = (UserInfo1) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.imagePath == null ? that.imagePath == null : this.imagePath.equals(that.imagePath))
         && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<UserInfo1> {
      @Override
      public UserInfo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same ID cast as in UserInfo.Mapper; it depends on the String-producing adapter for
        // CustomType.ID.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imagePath = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new UserInfo1(__typename, id, imagePath, name);
      }
    }
  }

  /**
   * Replies under one top-level comment: an optional total and a page of List1 rows. List1 has no
   * reply field, so the tree stops here.
   */
  public static class Reply {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer total;

    final @Nullable java.util.List<List1> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reply(@NotNull String __typename, @Nullable Integer total,
        @Nullable java.util.List<List1> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * 总数
     */
    public @Nullable Integer total() {
      return this.total;
    }

    public @Nullable java.util.List<List1> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each reply row writes itself, including its author, through its own marshaller.
              for (List1 listItem : (java.util.List<List1>) items) {
                listItemWriter.writeObject(listItem.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reply{"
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
      if (o instanceof Reply) {
        Reply that = (Reply) o;
        return this.__typename.equals(that.__typename)
         && (this.total == null ? that.total == null : this.total.equals(that.total))
         && (this.list == null ? that.list == null : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<Reply> {
      /**
       * One List1.Mapper serves every reply row read by this Reply.Mapper.
       */
      final List1.Mapper list1FieldMapper = new List1.Mapper();

      @Override
      public Reply map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // A null reply list in the JSON gives null here, since descriptor 2 is optional.
        final java.util.List<List1> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List1>() {
          @Override
          public List1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List1>() {
              @Override
              public List1 read(ResponseReader reader) {
                return list1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Reply(__typename, total, list);
      }
    }
  }

  /**
   * One reply comment. It has the same fields as List except reply, with its author typed as
   * UserInfo1.
   */
  public static class List1 {
    /**
     * Descriptors 3, 5, 8, 10 and 11 (commentId, itemId, type, userId and userInfo) are marked
     * non-optional, and the constructor enforces this with checkNotNull. A reply missing any of
     * them fails the whole parse with NullPointerException.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("commentDate", "commentDate", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("displayDateStr", "displayDateStr", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("commentId", "commentId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("itemId", "itemId", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("reactionCount", "reactionCount", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("shareCount", "shareCount", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, false, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String commentDate;

    final @Nullable String displayDateStr;

    final @NotNull String commentId;

    final @Nullable String content;

    final @NotNull String itemId;

    final @Nullable Integer reactionCount;

    final @Nullable Integer shareCount;

    final @NotNull String type;

    final @Nullable String updatedAt;

    final @NotNull String userId;

    final @NotNull UserInfo1 userInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List1(@NotNull String __typename, @Nullable String commentDate,
        @Nullable String displayDateStr, @NotNull String commentId, @Nullable String content,
        @NotNull String itemId, @Nullable Integer reactionCount, @Nullable Integer shareCount,
        @NotNull String type, @Nullable String updatedAt, @NotNull String userId,
        @NotNull UserInfo1 userInfo) {
      // The five required fields plus __typename are checked; the rest may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.commentDate = commentDate;
      this.displayDateStr = displayDateStr;
      this.commentId = Utils.checkNotNull(commentId, "commentId == null");
      this.content = content;
      this.itemId = Utils.checkNotNull(itemId, "itemId == null");
      this.reactionCount = reactionCount;
      this.shareCount = shareCount;
      this.type = Utils.checkNotNull(type, "type == null");
      this.updatedAt = updatedAt;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.userInfo = Utils.checkNotNull(userInfo, "userInfo == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * 评论日期
     */
    public @Nullable String commentDate() {
      return this.commentDate;
    }

    /**
     * 列表显示评论时间展示时间
     */
    public @Nullable String displayDateStr() {
      return this.displayDateStr;
    }

    /**
     * 评论id
     */
    public @NotNull String commentId() {
      return this.commentId;
    }

    /**
     * 评论内容
     */
    public @Nullable String content() {
      return this.content;
    }

    public @NotNull String itemId() {
      return this.itemId;
    }

    /**
     * 点赞数量
     */
    public @Nullable Integer reactionCount() {
      return this.reactionCount;
    }

    /**
     * 分享总数
     */
    public @Nullable Integer shareCount() {
      return this.shareCount;
    }

    /**
     * 评论类型
     */
    public @NotNull String type() {
      return this.type;
    }

    /**
     * 更新时间
     */
    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    /**
     * 评论人用户ID
     */
    public @NotNull String userId() {
      return this.userId;
    }

    /**
     * 用户信息
     */
    public @NotNull UserInfo1 userInfo() {
      return this.userInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], commentDate);
          writer.writeString($responseFields[2], displayDateStr);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], commentId);
          writer.writeString($responseFields[4], content);
          writer.writeString($responseFields[5], itemId);
          writer.writeInt($responseFields[6], reactionCount);
          writer.writeInt($responseFields[7], shareCount);
          writer.writeString($responseFields[8], type);
          writer.writeString($responseFields[9], updatedAt);
          writer.writeString($responseFields[10], userId);
          // No null check is needed on userInfo because the constructor refused a null author.
          writer.writeObject($responseFields[11], userInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List1{"
          + "__typename=" + __typename + ", "
          + "commentDate=" + commentDate + ", "
          + "displayDateStr=" + displayDateStr + ", "
          + "commentId=" + commentId + ", "
          + "content=" + content + ", "
          + "itemId=" + itemId + ", "
          + "reactionCount=" + reactionCount + ", "
          + "shareCount=" + shareCount + ", "
          + "type=" + type + ", "
          + "updatedAt=" + updatedAt + ", "
          + "userId=" + userId + ", "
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
      if (o instanceof List1) {
        List1 that = (List1) o;
        return this.__typename.equals(that.__typename)
         && (this.commentDate == null ? that.commentDate == null : this.commentDate.equals(that.commentDate))
         && (this.displayDateStr == null ? that.displayDateStr == null : this.displayDateStr.equals(that.displayDateStr))
         && this.commentId.equals(that.commentId)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && this.itemId.equals(that.itemId)
         && (this.reactionCount == null ? that.reactionCount == null : this.reactionCount.equals(that.reactionCount))
         && (this.shareCount == null ? that.shareCount == null : this.shareCount.equals(that.shareCount))
         && this.type.equals(that.type)
         && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt))
         && this.userId.equals(that.userId)
         && this.userInfo.equals(that.userInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (commentDate == null) ? 0 : commentDate.hashCode();
        h *= 1000003;
        h ^= (displayDateStr == null) ? 0 : displayDateStr.hashCode();
        h *= 1000003;
        h ^= commentId.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= itemId.hashCode();
        h *= 1000003;
        h ^= (reactionCount == null) ? 0 : reactionCount.hashCode();
        h *= 1000003;
        h ^= (shareCount == null) ? 0 : shareCount.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        // userInfo contributes its own memoized hash, so a reply's hash depends on its author's
        // four fields as well.
        h ^= userInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List1> {
      /**
       * Shared author mapper for every reply this mapper reads.
       */
      final UserInfo1.Mapper userInfo1FieldMapper = new UserInfo1.Mapper();

      @Override
      public List1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String commentDate = reader.readString($responseFields[1]);
        final String displayDateStr = reader.readString($responseFields[2]);
        // commentId is an ID custom scalar, so it comes through the scalar adapter and is cast to
        // String like the author id.
        final String commentId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        final String itemId = reader.readString($responseFields[5]);
        final Integer reactionCount = reader.readInt($responseFields[6]);
        final Integer shareCount = reader.readInt($responseFields[7]);
        final String type = reader.readString($responseFields[8]);
        final String updatedAt = reader.readString($responseFields[9]);
        final String userId = reader.readString($responseFields[10]);
        // The ObjectReader runs for the nested author object. A null author reaches the
        // constructor, which rejects it.
        final UserInfo1 userInfo = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<UserInfo1>() {
          @Override
          public UserInfo1 read(ResponseReader reader) {
            return userInfo1FieldMapper.map(reader);
          }
        });
        // The arguments are positional and several are Strings, so swapping two of them still
        // compiles but puts values into the wrong fields; the order must follow the constructor
        // signature.
        return new List1(__typename, commentDate, displayDateStr, commentId, content, itemId, reactionCount, shareCount, type, updatedAt, userId, userInfo);
      }
    }
  }

  /**
   * One top-level comment: the same fields as List1 plus an optional reply block holding up to one
   * page of replies.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("commentDate", "commentDate", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("displayDateStr", "displayDateStr", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("commentId", "commentId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("itemId", "itemId", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("reactionCount", "reactionCount", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("shareCount", "shareCount", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("reply", "reply", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String commentDate;

    final @Nullable String displayDateStr;

    final @NotNull String commentId;

    final @Nullable String content;

    final @NotNull String itemId;

    final @Nullable Integer reactionCount;

    final @Nullable Integer shareCount;

    final @NotNull String type;

    final @Nullable String updatedAt;

    final @NotNull String userId;

    final @NotNull UserInfo userInfo;

    /**
     * Null when the server returns no reply object. An empty reply page arrives as a Reply with
     * its own list instead.
     */
    final @Nullable Reply reply;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(@NotNull String __typename, @Nullable String commentDate,
        @Nullable String displayDateStr, @NotNull String commentId, @Nullable String content,
        @NotNull String itemId, @Nullable Integer reactionCount, @Nullable Integer shareCount,
        @NotNull String type, @Nullable String updatedAt, @NotNull String userId,
        @NotNull UserInfo userInfo, @Nullable Reply reply) {
      // Same required set as List1. reply is not checked, so a comment without replies still
      // builds.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.commentDate = commentDate;
      this.displayDateStr = displayDateStr;
      this.commentId = Utils.checkNotNull(commentId, "commentId == null");
      this.content = content;
      this.itemId = Utils.checkNotNull(itemId, "itemId == null");
      this.reactionCount = reactionCount;
      this.shareCount = shareCount;
      this.type = Utils.checkNotNull(type, "type == null");
      this.updatedAt = updatedAt;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.userInfo = Utils.checkNotNull(userInfo, "userInfo == null");
      this.reply = reply;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * 评论日期
     */
    public @Nullable String commentDate() {
      return this.commentDate;
    }

    /**
     * 列表显示评论时间展示时间
     */
    public @Nullable String displayDateStr() {
      return this.displayDateStr;
    }

    /**
     * 评论id
     */
    public @NotNull String commentId() {
      return this.commentId;
    }

    /**
     * 评论内容
     */
    public @Nullable String content() {
      return this.content;
    }

    public @NotNull String itemId() {
      return this.itemId;
    }

    /**
     * 点赞数量
     */
    public @Nullable Integer reactionCount() {
      return this.reactionCount;
    }

    /**
     * 分享总数
     */
    public @Nullable Integer shareCount() {
      return this.shareCount;
    }

    /**
     * 评论类型
     */
    public @NotNull String type() {
      return this.type;
    }

    /**
     * 更新时间
     */
    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    /**
     * 评论人用户ID
     */
    public @NotNull String userId() {
      return this.userId;
    }

    /**
     * 用户信息
     */
    public @NotNull UserInfo userInfo() {
      return this.userInfo;
    }

    public @Nullable Reply reply() {
      return this.reply;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], commentDate);
          writer.writeString($responseFields[2], displayDateStr);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], commentId);
          writer.writeString($responseFields[4], content);
          writer.writeString($responseFields[5], itemId);
          writer.writeInt($responseFields[6], reactionCount);
          writer.writeInt($responseFields[7], shareCount);
          writer.writeString($responseFields[8], type);
          writer.writeString($responseFields[9], updatedAt);
          writer.writeString($responseFields[10], userId);
          writer.writeObject($responseFields[11], userInfo.marshaller());
          // A missing reply block is written as a null object, matching how the Mapper reads it
          // back.
          writer.writeObject($responseFields[12], reply != null ? reply.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "commentDate=" + commentDate + ", "
          + "displayDateStr=" + displayDateStr + ", "
          + "commentId=" + commentId + ", "
          + "content=" + content + ", "
          + "itemId=" + itemId + ", "
          + "reactionCount=" + reactionCount + ", "
          + "shareCount=" + shareCount + ", "
          + "type=" + type + ", "
          + "updatedAt=" + updatedAt + ", "
          + "userId=" + userId + ", "
          + "userInfo=" + userInfo + ", "
          + "reply=" + reply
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
        return this.__typename.equals(that.__typename)
         && (this.commentDate == null ? that.commentDate == null : this.commentDate.equals(that.commentDate))
         && (this.displayDateStr == null ? that.displayDateStr == null : this.displayDateStr.equals(that.displayDateStr))
         && this.commentId.equals(that.commentId)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && this.itemId.equals(that.itemId)
         && (this.reactionCount == null ? that.reactionCount == null : this.reactionCount.equals(that.reactionCount))
         && (this.shareCount == null ? that.shareCount == null : this.shareCount.equals(that.shareCount))
         && this.type.equals(that.type)
         && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt))
         && this.userId.equals(that.userId)
         && this.userInfo.equals(that.userInfo)
         && (this.reply == null ? that.reply == null : this.reply.equals(that.reply));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (commentDate == null) ? 0 : commentDate.hashCode();
        h *= 1000003;
        h ^= (displayDateStr == null) ? 0 : displayDateStr.hashCode();
        h *= 1000003;
        h ^= commentId.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= itemId.hashCode();
        h *= 1000003;
        h ^= (reactionCount == null) ? 0 : reactionCount.hashCode();
        h *= 1000003;
        h ^= (shareCount == null) ? 0 : shareCount.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= userInfo.hashCode();
        h *= 1000003;
        // reply is folded in last, with null counting as 0, so two comments that differ only in
        // their replies get different hash inputs.
        h ^= (reply == null) ? 0 : reply.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one author mapper and one Reply.Mapper. Each Reply.Mapper keeps its own List1.Mapper,
     * so all comments on a page share the same reply-row mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      final Reply.Mapper replyFieldMapper = new Reply.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String commentDate = reader.readString($responseFields[1]);
        final String displayDateStr = reader.readString($responseFields[2]);
        final String commentId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        final String itemId = reader.readString($responseFields[5]);
        final Integer reactionCount = reader.readInt($responseFields[6]);
        final Integer shareCount = reader.readInt($responseFields[7]);
        final String type = reader.readString($responseFields[8]);
        final String updatedAt = reader.readString($responseFields[9]);
        final String userId = reader.readString($responseFields[10]);
        final UserInfo userInfo = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        // The nested Reply.Mapper reads the reply total and rows. A null reply field in the JSON
        // gives null here without calling the ObjectReader.
        final Reply reply = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Reply>() {
          @Override
          public Reply read(ResponseReader reader) {
            return replyFieldMapper.map(reader);
          }
        });
        // Thirteen positional arguments in constructor order; reply goes last.
        return new List(__typename, commentDate, displayDateStr, commentId, content, itemId, reactionCount, shareCount, type, updatedAt, userId, userInfo, reply);
      }
    }
  }

  /**
   * Fluent setup for the query. itemId and type start null and must be set before build(); page
   * and size start as Input.absent(), so unless set they are left out of the variables entirely.
   */
  public static final class Builder {
    private @NotNull String itemId;

    private @NotNull String type;

    private @NotNull Input<Integer> page = Input.absent();

    private @NotNull Input<Integer> size = Input.absent();

    Builder() {
    }

    public Builder itemId(@NotNull String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder type(@NotNull String type) {
      this.type = type;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, which marks it defined. Calling page(null)
     * therefore sends an explicit null for page, whereas never calling it leaves page out.
     */
    public Builder page(@Nullable Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder size(@Nullable Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    /**
     * Takes a prepared Input, so a caller can pass Input.absent() here to drop page again after an
     * earlier page(...) call.
     */
    public Builder pageInput(@NotNull Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder sizeInput(@NotNull Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    /**
     * Only itemId and type need checking here: page and size start as Input.absent() and their
     * setters never store a bare null.
     */
    public CmuGetCommentByIdQuery build() {
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(type, "type == null");
      return new CmuGetCommentByIdQuery(itemId, type, page, size);
    }
  }
}
