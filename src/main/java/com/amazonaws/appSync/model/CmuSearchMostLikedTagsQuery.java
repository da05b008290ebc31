/*
 * Defines a GraphQL query that fetches one page of most-liked tags and maps the JSON reply into
 * immutable value objects. The page number is the only variable; the page size is the literal 5
 * inside the query text. A caller builds the query with a page number, directly or through
 * Builder, and the operation then supplies its id, minified document and variables when the
 * request body is composed. On the way back, every parse overload ends in the shared response
 * parser. Data.Mapper reads searchMostLikedTags through SearchMostLikedTags.Mapper, each list
 * entry through List.Mapper, and each entry's tag fields through the cmuTagDetail fragment mapper.
 * Each value class can write itself back through a marshaller in the same field order, and caches
 * its toString and hashCode after the first call.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuTagDetail;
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

public final class CmuSearchMostLikedTagsQuery implements Query<CmuSearchMostLikedTagsQuery.Data, CmuSearchMostLikedTagsQuery.Data, CmuSearchMostLikedTagsQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(); it is kept exactly as given.
   */
  public static final String OPERATION_ID = "80787585c85de27b76f1192cd5a23e6ab1ebd538be2ef31aeb3e18c2ce624793";

  /**
   * Minified once, when the class loads. The size argument is the literal 5, so callers cannot
   * change the page size; only the page variable differs between queries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchMostLikedTags($page: Int!) {\n"
        + "  searchMostLikedTags(page: $page, size: 5) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagDetail\n"
        + "    }\n"
        + "    title\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuTagDetail on Tag {\n"
        + "  __typename\n"
        + "  ...cmuTagBase\n"
        + "  postCount\n"
        + "  followedCount\n"
        + "  description\n"
        + "  shortDescription\n"
        + "  shareMsg {\n"
        + "    __typename\n"
        + "    url\n"
        + "    title\n"
        + "    remark\n"
        + "  }\n"
        + "  unusedFields\n"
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
   * Name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchMostLikedTags";
    }
  };

  private final Variables variables;

  /**
   * The page value goes straight into Variables with no range check, so zero or negative numbers
   * are sent as given.
   */
  public CmuSearchMostLikedTagsQuery(final int page) {
    variables = new Variables(page);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created for each call, and with it a fresh set of nested mappers.
    return new Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped data type of this operation, so it is returned unchanged.
   */
  @Override
  public Data wrapData(final Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, passing this operation and the chosen scalar adapters to the
    // shared parser.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Following the parameter order of the three-argument overload below, this passes
    // autoPersistQueries as false and withQueryDocument as true, so the full query text goes into
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Stays 0 if page(...) is never called before build().
     */
    private int page;

    Builder() {
    }

    public Builder page(final int page) {
      this.page  = page ;
      return this;
    }

    /**
     * Each call creates a new query, so one builder can produce queries for several pages in turn.
     */
    public CmuSearchMostLikedTagsQuery build() {
      return new CmuSearchMostLikedTagsQuery(page);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its arguments bind page to the variable named page and size
     * to the constant 5. The true flag marks the field as optional, so a missing or null result is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchMostLikedTags", "searchMostLikedTags", new UnmodifiableMapBuilder<String, Object>(2)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", 5)
      .build(), true, Collections.emptyList())
    };

    final SearchMostLikedTags searchMostLikedTags;

    /**
     * Caches for toString and hashCode: transient so they are left out of serialization, volatile
     * so a value stored by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(final SearchMostLikedTags searchMostLikedTags) {
      this.searchMostLikedTags = searchMostLikedTags;
    }

    public SearchMostLikedTags searchMostLikedTags() {
      return searchMostLikedTags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes null when the root field is absent instead of asking a null object for its
          // marshaller.
          writer.writeObject($responseFields[0], searchMostLikedTags != null ? searchMostLikedTags.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused. Two threads racing here each build the same string,
      // and either result may be the one kept.
      if ($toString == null) {
        $toString = "Data{"
          + "searchMostLikedTags=" + searchMostLikedTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        final Data that = (Data) o;
        return ((this.searchMostLikedTags == null) ? (that.searchMostLikedTags == null) : this.searchMostLikedTags.equals(that.searchMostLikedTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so under volatile ordering a thread that sees it true
      // also sees the stored hash. Example: with searchMostLikedTags null, h = (1 * 1000003) ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchMostLikedTags == null) ? 0 : searchMostLikedTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Held as a field so one nested mapper serves every call to map.
       */
      final SearchMostLikedTags.Mapper searchMostLikedTagsFieldMapper = new SearchMostLikedTags.Mapper();

      @Override
      public Data map(final ResponseReader reader) {
        // The nested reader hands the sub-object to SearchMostLikedTags.Mapper; the result may be
        // null because the field is declared optional.
        final SearchMostLikedTags searchMostLikedTags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchMostLikedTags>() {
          @Override
          public SearchMostLikedTags read(final ResponseReader reader) {
            return searchMostLikedTagsFieldMapper.map(reader);
          }
        });
        return new Data(searchMostLikedTags);
      }
    }
  }

  public static class SearchMostLikedTags {
    /**
     * map and marshal address fields by these indexes: 0 is __typename (required), and 1 total, 2
     * list and 3 title are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * Elements are this class's nested List type, not java.util.List, which is why the collection
     * type is written fully qualified throughout.
     */
    final java.util.List<List> list;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchMostLikedTags(final String __typename, final Integer total,
        final java.util.List<List> list, final String title) {
      // __typename is rejected when null; total, list and title accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
      this.title = title;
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

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // The list is written element by element, each as an object through its own marshaller,
          // which adds that entry's __typename and fragment fields.
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(final java.util.List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final List $item : (java.util.List<List>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[3], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchMostLikedTags{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchMostLikedTags) {
        final SearchMostLikedTags that = (SearchMostLikedTags) o;
        // __typename is compared directly because the constructor ensures it is non-null. Each
        // optional field counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, folding four fields in declaration order. A null field adds
      // 0 to the XOR, but the multiply before it still shifts the running value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchMostLikedTags> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchMostLikedTags map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Reads each array element as an object and maps it with the shared List.Mapper, keeping
        // the order of the JSON array.
        final java.util.List<List> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List>() {
          @Override
          public List read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(final ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        // title is read last, matching index 3 of $responseFields.
        final String title = reader.readString($responseFields[3]);
        return new SearchMostLikedTags(__typename, total, list, title);
      }
    }
  }

  public static class List {
    /**
     * Only index 0 is read and written, for __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Holds the tag data that the cmuTagDetail fragment reads from the same JSON object as
     * __typename.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(final String __typename, final Fragments fragments) {
      // Both values are required, so a list entry always has a type name and fragment data.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer rather than under a field of its
          // own, so __typename and the tag fields end up side by side.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        final List that = (List) o;
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.__typename.equals(that.__typename)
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment mapper reads from the same reader as __typename, so the tag fields come
        // from the same list element.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List(__typename, fragments);
      }
    }

    public static class Fragments {
      final CmuTagDetail cmuTagDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(final CmuTagDetail cmuTagDetail) {
        // Required because equals, hashCode and the marshaller below call cmuTagDetail with no
        // null check.
        this.cmuTagDetail = Utils.checkNotNull(cmuTagDetail, "cmuTagDetail == null");
      }

      public CmuTagDetail cmuTagDetail() {
        return this.cmuTagDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // A new marshaller is taken from the fragment object on every marshal call.
            final ResponseFieldMarshaller $cmuTagDetailFieldMarshaller = cmuTagDetail.marshaller();
            writer.writeFragment($cmuTagDetailFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagDetail=" + cmuTagDetail
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(final Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          final Fragments that = (Fragments) o;
          return this.cmuTagDetail.equals(that.cmuTagDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed by __typename and has an empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CmuTagDetail.Mapper cmuTagDetailFieldMapper = new CmuTagDetail.Mapper();

        @Override
        public Fragments map(final ResponseReader reader) {
          // The fragment's fields are mapped by the shared CmuTagDetail.Mapper; the result is then
          // passed to the Fragments constructor, which rejects null.
          final CmuTagDetail cmuTagDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagDetail>() {
            @Override
            public CmuTagDetail read(final ResponseReader reader) {
              return cmuTagDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagDetail);
        }
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Kept as a plain int alongside valueMap so page() and the marshaller can read it without
     * going through the map.
     */
    private final int page;

    /**
     * Insertion-ordered map holding page under the variable name used in QUERY_DOCUMENT; transient
     * so it is left out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page) {
      this.page = page;

      // Autoboxes the int into an Integer as the map value.
      this.valueMap.put("page", page);
    }

    public int page() {
      return this.page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes page as the variable named page. The query declares it Int!, which requires a
          // non-null value, and a primitive int always supplies one.
          writer.writeInt("page", page);
        }
      };
    }
  }
}
