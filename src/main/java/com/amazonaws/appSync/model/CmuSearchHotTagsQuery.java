/*
 * Defines a GraphQL query that asks the searchHotTags field for one page of tags, with the page
 * number as its only variable and the page size fixed at 20, plus the typed model its reply is
 * read into. A caller builds the query through the constructor or Builder. The Apollo runtime then
 * calls variables(), queryDocument() and composeRequestBody() to send it, and parse() or
 * responseFieldMapper() to read the reply. Reading starts at Data.Mapper, which hands nested
 * readers down through SearchHotTags.Mapper, List.Mapper and Fragments.Mapper to the CmuTagDetail
 * mapper. The marshaller() methods walk the same tree back out to a ResponseWriter. Each model
 * class caches its toString and hashCode results after the first call.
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

public final class CmuSearchHotTagsQuery implements Query<CmuSearchHotTagsQuery.Data, CmuSearchHotTagsQuery.Data, CmuSearchHotTagsQuery.Variables> {
  /**
   * Kept as a fixed string and only returned by operationId(); because
   * OperationRequestBodyComposer receives this query object, it can read the id alongside the
   * document.
   */
  public static final String OPERATION_ID = "f3cdc74c47eca2bc4c166fcbdccc31f44792e6a6311f7e618515aa15d431eb49";

  /**
   * Minified once, when the class loads. The $page variable is declared Int!, so it is required.
   * The size of 20 is literal text here and must match the "size" argument in
   * Data.$responseFields. The fragments list every field the CmuTagDetail mapper can read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchHotTags($page: Int!) {\n"
        + "  searchHotTags(page: $page, size: 20) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagDetail\n"
        + "    }\n"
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
   * The name matches the operation name written in QUERY_DOCUMENT, so the two must be changed
   * together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchHotTags";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object always sends the same page.
   */
  private final CmuSearchHotTagsQuery.Variables variables;

  /**
   * Any int is accepted unchecked, including zero and negative values; it goes straight into
   * Variables.
   */
  public CmuSearchHotTagsQuery(int page) {
    variables = new CmuSearchHotTagsQuery.Variables(page);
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
  public CmuSearchHotTagsQuery.Data wrapData(CmuSearchHotTagsQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchHotTagsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchHotTagsQuery.Data> responseFieldMapper() {
    return new CmuSearchHotTagsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchHotTagsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON reply and builds Data through responseFieldMapper(), so every
    // parse overload ends up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchHotTagsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a new okio Buffer so that the BufferedSource overload can read
    // them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchHotTagsQuery.Data> parse(final BufferedSource source) throws IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used; the ByteString overload below
    // does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchHotTagsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false, true means automatic persisted queries are off and the full query document is
    // included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example sending the body without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * If page(...) is never called, build() uses the int default of 0.
   */
  public static final class Builder {
    private int page;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public CmuSearchHotTagsQuery build() {
      // Each call creates a new query from the current page value, so one Builder can produce
      // several queries.
      return new CmuSearchHotTagsQuery(page);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int page;

    /**
     * Insertion-ordered, holding only the "page" entry. It is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page) {
      this.page = page;
      // The int is boxed to an Integer here. The key must match the $page variable name in
      // QUERY_DOCUMENT.
      this.valueMap.put("page", page);
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map, so they cannot change what is sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same value under the same "page" key as valueMap(), so both ways of reading
          // the variables agree.
          writer.writeInt("page", page);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its arguments map records page as a reference to the query variable
     * and size as the literal 20, mirroring QUERY_DOCUMENT. The true flag marks the field
     * optional, so a null result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchHotTags", "searchHotTags", new UnmodifiableMapBuilder<String, Object>(2)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", 20)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply holds no value for the field; the accessor, marshaller, equals
     * and hashCode all handle that case.
     */
    final SearchHotTags searchHotTags;

    /**
     * Cached result of toString(). It is volatile so other threads see the write; if two threads
     * race, each builds the same string and no harm follows.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and cannot mark "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchHotTags searchHotTags) {
      this.searchHotTags = searchHotTags;
    }

    public SearchHotTags searchHotTags() {
      return this.searchHotTags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a JSON null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], searchHotTags != null ? searchHotTags.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call from searchHotTags.toString() and reused on every later call.
        $toString = "Data{"
          + "searchHotTags=" + searchHotTags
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
        // Null-safe comparison: two Data objects with null fields are equal.
        return ((this.searchHotTags == null) ? (that.searchHotTags == null) : this.searchHotTags.equals(that.searchHotTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Start at 1, multiply by 1000003, then XOR in the field hash. For a null field the result
      // is 1 × 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchHotTags == null) ? 0 : searchHotTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read.
       */
      final SearchHotTags.Mapper searchHotTagsFieldMapper = new SearchHotTags.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader for the searchHotTags object to the
        // child mapper.
        final SearchHotTags searchHotTags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchHotTags>() {
          @Override
          public SearchHotTags read(ResponseReader reader) {
            return searchHotTagsFieldMapper.map(reader);
          }
        });
        return new Data(searchHotTags);
      }
    }
  }

  /**
   * One page of results: the total count and the tag entries.
   */
  public static class SearchHotTags {
    /**
     * Marshaller and mapper refer to these entries by index 0 to 2, so their order must not
     * change. Only __typename is marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * Written as java.util.List because the nested class named List hides java.util.List
     * everywhere inside this file.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchHotTags(String __typename, Integer total, java.util.List<List> list) {
      // __typename is required and null is rejected here; total and list may be null.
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
          // Each element is marshalled through its own List.marshaller(). Null elements are
          // written as null entries, keeping list positions.
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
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
        $toString = "SearchHotTags{"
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
      if (o instanceof SearchHotTags) {
        SearchHotTags that = (SearchHotTags) o;
        // __typename is never null after construction, so it is compared directly; total and list
        // use null-safe checks.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field goes through a multiply-by-1000003 then XOR step in the fixed order __typename,
      // total, list, so changing the order changes every hash.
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

    public static final class Mapper implements ResponseFieldMapper<SearchHotTags> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchHotTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // For each array element, the reader hands an object reader to List.Mapper and collects
        // the results in order.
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
        return new SearchHotTags(__typename, total, list);
      }
    }
  }

  /**
   * One tag entry in the list, holding its __typename plus the fields read through the
   * cmuTagDetail fragment.
   */
  public static class List {
    /**
     * Only index 0 is read or written by this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Fragment fields are read from the same JSON object as __typename, not from a nested object.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required, and null is rejected with the given message.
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same object right after __typename, as the
          // fragment spread sits inline in the query.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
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
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment mapper reads its fields from this object's
        // level after __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List(__typename, fragments);
      }
    }

    public static class Fragments {
      final CmuTagDetail cmuTagDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagDetail cmuTagDetail) {
        // A tag entry without fragment data is rejected at construction.
        this.cmuTagDetail = Utils.checkNotNull(cmuTagDetail, "cmuTagDetail == null");
      }

      public CmuTagDetail cmuTagDetail() {
        return this.cmuTagDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the CmuTagDetail fields into the current object instead of
            // nesting them.
            writer.writeFragment(cmuTagDetail.marshaller());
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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
         * The fragment entry has an empty condition list, so no type condition is attached to the
         * read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagDetail.Mapper cmuTagDetailFieldMapper = new CmuTagDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If this read yields null, the Fragments constructor rejects it.
          final CmuTagDetail cmuTagDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagDetail>() {
            @Override
            public CmuTagDetail read(ResponseReader reader) {
              return cmuTagDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagDetail);
        }
      }
    }
  }
}
