/*
 * Describes one GraphQL query to the Apollo runtime: searchCommunityTags with five variables and
 * the type argument fixed to "hashtag". The response is mapped into immutable Data,
 * SearchCommunityTags and List objects. A caller builds the query with the constructor or Builder,
 * and the runtime serialises the document and Variables through composeRequestBody. On reply,
 * parse passes the body and this query to SimpleOperationResponseParser, which gets Data.Mapper
 * from responseFieldMapper. Data.Mapper reads the single top-level object through
 * SearchCommunityTags.Mapper, which maps each list element through List.Mapper. Each model class
 * also has a marshaller that writes its fields back out in the order of its $responseFields array.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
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

public final class CmuSearchGetHashTagQuery implements Query<CmuSearchGetHashTagQuery.Data, CmuSearchGetHashTagQuery.Data, CmuSearchGetHashTagQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); OperationRequestBodyComposer receives this query
   * and reads it when called with autoPersistQueries true.
   */
  public static final String OPERATION_ID = "71f0005b97c6d27a0e7f8264e106d2863fa682739a09569f3067d6f16126a5ff";

  /**
   * Minified once, when the class loads. The declared variables $text, $page, $size, $sortBy and
   * $sort must match the keys Variables stores and marshals. The selected fields must match the
   * $responseFields arrays the mappers read by index, so a change here needs matching changes
   * below. The type argument is a literal in the text and has no variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchGetHashTag($text: String!, $page: Int!, $size: Int!, $sortBy: String!, $sort: String!) {\n"
        + "  searchCommunityTags(page: $page, text: $text, size: $size, sortBy: $sortBy, sort: $sort, type: \"hashtag\") {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      postCount\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; name() returns the operation name written on the query line of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchGetHashTag";
    }
  };

  private final CmuSearchGetHashTagQuery.Variables variables;

  /**
   * Rejects a null text, sortBy or sort before building Variables. page and size are primitives,
   * so they cannot be null, and no range is checked, so any int, including a negative one, is
   * passed on as given.
   */
  public CmuSearchGetHashTagQuery(String text, int page, int size, String sortBy, String sort) {
    Utils.checkNotNull(text, "text == null");
    Utils.checkNotNull(sortBy, "sortBy == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new CmuSearchGetHashTagQuery.Variables(text, page, size, sortBy, sort);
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
   * Data is both the raw and the wrapped result type, so wrapping returns the same object.
   */
  @Override
  public CmuSearchGetHashTagQuery.Data wrapData(CmuSearchGetHashTagQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchGetHashTagQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a fresh Data.Mapper, which itself creates a SearchCommunityTags.Mapper
   * holding a List.Mapper, so one call yields the whole mapper chain.
   */
  @Override
  public ResponseFieldMapper<CmuSearchGetHashTagQuery.Data> responseFieldMapper() {
    return new CmuSearchGetHashTagQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here; the parser reads the body and builds Data with
   * this query's responseFieldMapper.
   */
  @Override
  public Response<CmuSearchGetHashTagQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  @Override
  public Response<CmuSearchGetHashTagQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; callers needing their own scalar adapters must use
   * the two-argument form.
   */
  @Override
  public Response<CmuSearchGetHashTagQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchGetHashTagQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Equivalent to the three-argument form with autoPersistQueries false and withQueryDocument
   * true, so the full query text is sent.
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
   * Mutable builder. page and size default to 0 when never set, while text, sortBy and sort stay
   * null and make build() fail.
   */
  public static final class Builder {
    private String text;

    private int page;

    private int size;

    private String sortBy;

    private String sort;

    Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder size(int size) {
      this.size = size;
      return this;
    }

    public Builder sortBy(String sortBy) {
      this.sortBy = sortBy;
      return this;
    }

    public Builder sort(String sort) {
      this.sort = sort;
      return this;
    }

    /**
     * Checks the same three strings the constructor checks again. For example,
     * builder().text("a").sortBy("name").sort("desc").build() gives page 0 and size 0, because
     * those setters were never called.
     */
    public CmuSearchGetHashTagQuery build() {
      Utils.checkNotNull(text, "text == null");
      Utils.checkNotNull(sortBy, "sortBy == null");
      Utils.checkNotNull(sort, "sort == null");
      return new CmuSearchGetHashTagQuery(text, page, size, sortBy, sort);
    }
  }

  /**
   * Immutable holder of the five inputs. Each value is stored twice: in a field for the getters
   * and marshaller, and in valueMap for the map view. A new variable must be added in both places
   * and in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final String text;

    private final int page;

    private final int size;

    private final String sortBy;

    private final String sort;

    /**
     * LinkedHashMap keeps insertion order, so the map view lists text, page, size, sortBy, sort in
     * that order; transient keeps it out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String text, int page, int size, String sortBy, String sort) {
      this.text = text;
      this.page = page;
      this.size = size;
      this.sortBy = sortBy;
      this.sort = sort;
      this.valueMap.put("text", text);
      // page and size are autoboxed to Integer when stored in the map.
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("sortBy", sortBy);
      this.valueMap.put("sort", sort);
    }

    public String text() {
      return text;
    }

    public int page() {
      return page;
    }

    public int size() {
      return size;
    }

    public String sortBy() {
      return sortBy;
    }

    public String sort() {
      return sort;
    }

    /**
     * Returns a read-only view, so callers cannot change the stored variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under the name QUERY_DOCUMENT declares, using writeString for the
      // three strings and writeInt for page and size, in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("text", text);
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeString("sortBy", sortBy);
          writer.writeString("sort", sort);
        }
      };
    }
  }

  /**
   * Root of the response, holding one searchCommunityTags object that may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Single field description shared by Mapper and marshaller. In its argument map, each
     * variable-backed argument is itself a map of kind Variable and the variable's name, which the
     * library resolves against Variables. The type argument is the literal hashtag, as in the
     * query text. The true flag marks the field as optional, matching the null the constructor
     * accepts.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityTags", "searchCommunityTags", new UnmodifiableMapBuilder<String, Object>(6)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("text", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "text")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
          .put("sortBy", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "sortBy")
          .build())
          .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "sort")
          .build())
          .put("type", "hashtag")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityTags searchCommunityTags;

    /**
     * Caches for toString and hashCode. They are volatile so that a value stored by one thread is
     * seen by others. Threads that race simply each compute the value from the same final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityTags searchCommunityTags) {
      this.searchCommunityTags = searchCommunityTags;
    }

    public SearchCommunityTags searchCommunityTags() {
      return this.searchCommunityTags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the object is absent; otherwise the nested object's own marshaller
          // writes its fields.
          writer.writeObject($responseFields[0], searchCommunityTags != null ? searchCommunityTags.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityTags=" + searchCommunityTags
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
        return ((this.searchCommunityTags == null) ? (that.searchCommunityTags == null) : this.searchCommunityTags.equals(that.searchCommunityTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With searchCommunityTags null: h = 1 * 1000003 = 1000003, then
      // 1000003 ^ 0 = 1000003, so every Data without a result hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityTags == null) ? 0 : searchCommunityTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchCommunityTags.Mapper searchCommunityTagsFieldMapper = new SearchCommunityTags.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to the reused SearchCommunityTags.Mapper,
        // whose result becomes the only field of Data.
        final SearchCommunityTags searchCommunityTags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityTags>() {
          @Override
          public SearchCommunityTags read(ResponseReader reader) {
            return searchCommunityTagsFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityTags);
      }
    }
  }

  /**
   * Search result with a required __typename, an optional total and an optional list of hits. The
   * hit class is named List, which shadows java.util.List inside this query class, so the
   * collection type is written fully qualified throughout.
   */
  public static class SearchCommunityTags {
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

    public SearchCommunityTags(String __typename, Integer total, java.util.List<List> list) {
      // Only __typename is checked; total and list may be null, matching their optional flags in
      // $responseFields.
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
          // Each element goes through its own marshaller. A null element is written as null rather
          // than skipped, so positions in the list are kept.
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
        $toString = "SearchCommunityTags{"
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
      if (o instanceof SearchCommunityTags) {
        SearchCommunityTags that = (SearchCommunityTags) o;
        // __typename is compared directly because the constructor forbids null; total and list use
        // null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, folded over three fields: multiply by 1000003, then XOR in
      // the field's hash, using 0 for a null total or list; int overflow simply wraps.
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
     * Reads the fields in $responseFields order. readList calls the list reader once per element,
     * and every element is mapped by the one List.Mapper held here.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTags> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchCommunityTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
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
        return new SearchCommunityTags(__typename, total, list);
      }
    }
  }

  /**
   * One search hit. __typename, id and name are required and checked in the constructor; postCount
   * may be null.
   */
  public static class List {
    /**
     * id is declared with CustomType.ID, so it is read and written through the custom-type calls
     * while being held as a String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final Integer postCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, String id, String name, Integer postCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.postCount = postCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public Integer postCount() {
      return this.postCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], postCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "postCount=" + postCount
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
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id goes through the scalar adapters for CustomType.ID. The constructor then fails if
        // __typename, id or name came back null, while a null postCount is kept.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer postCount = reader.readInt($responseFields[3]);
        return new List(__typename, id, name, postCount);
      }
    }
  }
}
