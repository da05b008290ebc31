/*
 * Defines a GraphQL query that fetches one page of the searchUserLikedTags field, with the page
 * size fixed at 20 in the document. For each tag it also fetches the cmuTagBase fragment fields
 * and whether the user named by checkStatusUserId follows that tag. Callers build it with Builder
 * or the constructor, which pack the four arguments into Variables; the Apollo runtime turns those
 * into a request body through composeRequestBody and reads the reply through parse. Parsing
 * descends Data.Mapper, SearchUserLikedTags.Mapper, List.Mapper and List.Fragments.Mapper, each
 * reading its own $responseFields from one ResponseReader. Each marshaller walks the same tree
 * back out, and every response class caches its toString and hashCode after first use.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuTagBase;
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

public final class CmuSearchUserLikedTagsQuery implements Query<CmuSearchUserLikedTagsQuery.Data, CmuSearchUserLikedTagsQuery.Data, CmuSearchUserLikedTagsQuery.Variables> {
  /**
   * Returned unchanged by operationId(); OperationRequestBodyComposer can include it when a
   * request is composed with automatic persisted queries turned on.
   */
  public static final String OPERATION_ID = "f1c05d702deb28ff20581c63f07cab24556fdff103ef1bd3b91cd5f867a2f7aa";

  /**
   * Minified once, when the class loads. The literal size: 20 means callers choose only the page,
   * never its length, and the same 20 is repeated in Data.$responseFields, so change both
   * together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchUserLikedTags($page: Int!, $userId: String!, $type: String, $checkStatusUserId: String!) {\n"
        + "  searchUserLikedTags(userId: $userId, page: $page, size: 20, type: $type) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagBase\n"
        + "      hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuTagBase on Tag {\n"
        + "  __typename\n"
        + "  type\n"
        + "  name\n"
        + "  id\n"
        + "  tagImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "  badges {\n"
        + "    __typename\n"
        + "    ...cmuBadge\n"
        + "  }\n"
        + "  level {\n"
        + "    __typename\n"
        + "    ...levelImage\n"
        + "  }\n"
        + "  unusedFields\n"
        + "  hashtagSuggestion\n"
        + "  verifiedBadge\n"
        + "}\n"
        + "fragment cmuBadge on BadgeDetail {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  description\n"
        + "  tagId\n"
        + "  badgeImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "}\n"
        + "fragment levelImage on Level {\n"
        + "  __typename\n"
        + "  level\n"
        + "  imgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared, fixed name returned by name(); it matches the name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchUserLikedTags";
    }
  };

  private final CmuSearchUserLikedTagsQuery.Variables variables;

  /**
   * Rejects a null userId, type or checkStatusUserId. type must be an Input even when it is not
   * sent, so pass Input.absent() to omit it. page is a primitive and is not range-checked anywhere
   * here.
   */
  public CmuSearchUserLikedTagsQuery(int page, String userId, Input<String> type, String checkStatusUserId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    variables = new CmuSearchUserLikedTagsQuery.Variables(page, userId, type, checkStatusUserId);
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
   * Data is both the raw and the wrapped result type, so the parsed value passes through
   * unchanged.
   */
  @Override
  public CmuSearchUserLikedTagsQuery.Data wrapData(CmuSearchUserLikedTagsQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchUserLikedTagsQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new mapper on each call; it is the entry point that turns a response reader into
   * Data.
   */
  @Override
  public ResponseFieldMapper<CmuSearchUserLikedTagsQuery.Data> responseFieldMapper() {
    return new CmuSearchUserLikedTagsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here. SimpleOperationResponseParser drives
   * responseFieldMapper() over the stream to build the Response.
   */
  @Override
  public Response<CmuSearchUserLikedTagsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchUserLikedTagsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchUserLikedTagsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters; the ByteString overload
    // below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchUserLikedTagsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // By default the full document is sent and the persisted-query form is off (autoPersistQueries
    // false, withQueryDocument true).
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
   * Mutable collector that validates nothing until build(). A page that is never set stays 0.
   */
  public static final class Builder {
    private int page;

    private String userId;

    /**
     * Starts absent, so the type variable is left out of the request unless type() or typeInput()
     * is called.
     */
    private Input<String> type = Input.absent();

    private String checkStatusUserId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder type(String type) {
      // Input.fromNullable wraps even a null string, so this field never becomes null through this
      // path; build() checks only the Input itself, never the value inside it.
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<String> type) {
      // Unlike type(String), this accepts Input.absent() and so can clear a type set earlier. A
      // null Input is rejected here at once rather than at build().
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public CmuSearchUserLikedTagsQuery build() {
      // Repeats the constructor's checks, so a userId or checkStatusUserId that was never set
      // fails when build() is called.
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuSearchUserLikedTagsQuery(page, userId, type, checkStatusUserId);
    }
  }

  /**
   * Immutable holder for the four arguments. valueMap and marshaller list them in the same order
   * and both skip type when it is absent.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final String userId;

    private final Input<String> type;

    private final String checkStatusUserId;

    /**
     * LinkedHashMap keeps the insertion order page, userId, type, checkStatusUserId. It is
     * transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, String userId, Input<String> type, String checkStatusUserId) {
      this.page = page;
      this.userId = userId;
      this.type = type;
      this.checkStatusUserId = checkStatusUserId;
      this.valueMap.put("page", page);
      this.valueMap.put("userId", userId);
      // An absent type adds no key at all, while a defined Input whose value is null still adds
      // the key with a null value. So valueMap holds three or four entries depending on the Input,
      // not on the string.
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
    }

    public int page() {
      return page;
    }

    public String userId() {
      return userId;
    }

    public Input<String> type() {
      return type;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys as valueMap, in the same order; type is written only when
          // defined, so the map and the request body stay in agreement.
          writer.writeInt("page", page);
          writer.writeString("userId", userId);
          if (type.defined) {
            writer.writeString("type", type.value);
          }
          writer.writeString("checkStatusUserId", checkStatusUserId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. userId, page and type are bound to variables by name, and
     * size is the literal 20 from the document; the true flag marks the field as optional, so it
     * may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchUserLikedTags", "searchUserLikedTags", new UnmodifiableMapBuilder<String, Object>(4)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", 20)
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchUserLikedTags searchUserLikedTags;

    /**
     * These three caches assume that nested objects are not changed after construction; otherwise
     * toString and hashCode would report stale values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchUserLikedTags searchUserLikedTags) {
      this.searchUserLikedTags = searchUserLikedTags;
    }

    public SearchUserLikedTags searchUserLikedTags() {
      return this.searchUserLikedTags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root field is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], searchUserLikedTags != null ? searchUserLikedTags.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchUserLikedTags=" + searchUserLikedTags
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
        return ((this.searchUserLikedTags == null) ? (that.searchUserLikedTags == null) : this.searchUserLikedTags.equals(that.searchUserLikedTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. The separate flag, rather than a zero check, marks the
      // cache, because zero is a valid hash. With searchUserLikedTags null, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchUserLikedTags == null) ? 0 : searchUserLikedTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Held in a field so that one nested mapper serves every read made through this Data.Mapper.
       */
      final SearchUserLikedTags.Mapper searchUserLikedTagsFieldMapper = new SearchUserLikedTags.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final SearchUserLikedTags searchUserLikedTags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchUserLikedTags>() {
          @Override
          public SearchUserLikedTags read(ResponseReader reader) {
            return searchUserLikedTagsFieldMapper.map(reader);
          }
        });
        // Data accepts a null searchUserLikedTags, so a missing root object still yields a Data
        // instance.
        return new Data(searchUserLikedTags);
      }
    }
  }

  /**
   * One page of results: a required __typename, an optional total and an optional list of tag
   * entries.
   */
  public static class SearchUserLikedTags {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * java.util.List is written out in full because the nested class List shadows the simple name
     * throughout this file.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchUserLikedTags(String __typename, Integer total, java.util.List<List> list) {
      // __typename is the only required field here; a null value is rejected, while total and list
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each item is cast back to the nested List class. A null entry is written as a
                // null item instead of being skipped, so list positions are kept.
                listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchUserLikedTags{"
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
      if (o instanceof SearchUserLikedTags) {
        SearchUserLikedTags that = (SearchUserLikedTags) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ fieldHash, with 0 for null, and int overflow
      // wraps. With total and list null the result is ((1000003 ^ typenameHash) * 1000003) *
      // 1000003.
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

    public static final class Mapper implements ResponseFieldMapper<SearchUserLikedTags> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchUserLikedTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Each element is read as an object through the single List.Mapper held in
        // listFieldMapper.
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
        return new SearchUserLikedTags(__typename, total, list);
      }
    }
  }

  /**
   * One tag entry: its __typename, whether the checkStatusUserId user follows the tag, and the
   * tag's fragment fields.
   */
  public static class List {
    /**
     * The userIdCheckFollowed argument of hasFollowed is bound to the checkStatusUserId variable
     * rather than to userId.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean hasFollowed;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, Boolean hasFollowed, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasFollowed = hasFollowed;
      // fragments is required, so every entry must carry the cmuTagBase fields.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean hasFollowed() {
      return this.hasFollowed;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasFollowed);
          // The fragment's fields go into the same writer, so they land flat in this object
          // instead of under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "hasFollowed=" + hasFollowed + ", "
          + "fragments=" + fragments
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
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
         && this.fragments.equals(that.fragments);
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
        h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasFollowed = reader.readBoolean($responseFields[1]);
        // Fragments are read from the same reader as this object's own fields, because the
        // fragment's fields sit at the same level in the response.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List(__typename, hasFollowed, fragments);
      }
    }

    public static class Fragments {
      final CmuTagBase cmuTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagBase cmuTagBase) {
        this.cmuTagBase = Utils.checkNotNull(cmuTagBase, "cmuTagBase == null");
      }

      public CmuTagBase cmuTagBase() {
        return this.cmuTagBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields at the level of
            // the enclosing object.
            writer.writeFragment(cmuTagBase.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagBase=" + cmuTagBase
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cmuTagBase.equals(that.cmuTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The empty condition list puts no type condition on reading the cmuTagBase fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
            @Override
            public CmuTagBase read(ResponseReader reader) {
              return cmuTagBaseFieldMapper.map(reader);
            }
          });
          // A null result from readFragment would be rejected by the Fragments constructor.
          return new Fragments(cmuTagBase);
        }
      }
    }
  }
}
