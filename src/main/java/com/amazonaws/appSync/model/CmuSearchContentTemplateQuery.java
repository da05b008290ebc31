/*
 * Describes the GraphQL query CmuSearchContentTemplate for the Apollo runtime: the query text, a
 * fixed operation id and name, typed variables, and classes that map the JSON reply to objects and
 * back. A caller builds the query with Builder or the constructor, which pack the four arguments
 * into Variables. The runtime reads queryDocument(), operationId() and variables() to compose the
 * request body, and uses responseFieldMapper() to read the reply. Mapping runs top-down:
 * Data.Mapper reads searchContentTemplate with SearchContentTemplate.Mapper, which reads each list
 * element with List.Mapper. Every result object is immutable and caches its toString and hashCode.
 */
package com.amazonaws.appSync.model;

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

/**
 * Data is both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged.
 */
public final class CmuSearchContentTemplateQuery implements Query<CmuSearchContentTemplateQuery.Data, CmuSearchContentTemplateQuery.Data, CmuSearchContentTemplateQuery.Variables> {
  /**
   * Returned as is by operationId(); it is a stored string and nothing here derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "b28cb6ee25cc4f64cb06225492d83846fc700e26c176267b915f4c6a9768066d";

  /**
   * Minified once at class load. $itemType, $page and $size are required (marked !), while
   * $themeId may be left out, which matches Variables writing themeId only when it is defined. The
   * selected fields must stay in step with the $responseFields arrays and mappers below, which
   * read them by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchContentTemplate($itemType: String!, $themeId: String, $page: Int!, $size: Int!) {\n"
        + "  searchContentTemplate(itemType: $itemType, themeId: $themeId, page: $page, size: $size) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      content\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous instance, so name() returns the same object for every query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchContentTemplate";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final CmuSearchContentTemplateQuery.Variables variables;

  /**
   * Both reference arguments must be non-null. A missing theme is an Input whose defined flag is
   * false, not a null wrapper. page and size pass through with no range check.
   */
  public CmuSearchContentTemplateQuery(String itemType, Input<String> themeId, int page, int size) {
    Utils.checkNotNull(itemType, "itemType == null");
    Utils.checkNotNull(themeId, "themeId == null");
    variables = new CmuSearchContentTemplateQuery.Variables(itemType, themeId, page, size);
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
  public CmuSearchContentTemplateQuery.Data wrapData(CmuSearchContentTemplateQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchContentTemplateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchContentTemplateQuery.Data> responseFieldMapper() {
    return new CmuSearchContentTemplateQuery.Data.Mapper();
  }

  /**
   * A new Builder has page and size at 0 and themeId set to Input.absent(); only itemType must be
   * set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchContentTemplateQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the library parser drives the Data.Mapper from
    // responseFieldMapper() over the JSON in source.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchContentTemplateQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so the ByteString path reuses the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchContentTemplateQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchContentTemplateQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true, so the body carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Shorthand for the one-argument overload with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the four arguments; each setter returns this so calls can be chained.
   */
  public static final class Builder {
    private String itemType;

    private Input<String> themeId = Input.absent();

    private int page;

    private int size;

    Builder() {
    }

    public Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }

    /**
     * Wraps the plain string with Input.fromNullable. themeIdInput instead takes a ready-made
     * Input and rejects a null wrapper.
     */
    public Builder themeId(String themeId) {
      this.themeId = Input.fromNullable(themeId);
      return this;
    }

    public Builder themeIdInput(Input<String> themeId) {
      this.themeId = Utils.checkNotNull(themeId, "themeId == null");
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

    /**
     * Applies the constructor's non-null rules here, so a missing itemType fails at build time.
     * itemType has no default, so build() without a prior itemType(...) call always fails.
     */
    public CmuSearchContentTemplateQuery build() {
      Utils.checkNotNull(itemType, "itemType == null");
      Utils.checkNotNull(themeId, "themeId == null");
      return new CmuSearchContentTemplateQuery(itemType, themeId, page, size);
    }
  }

  /**
   * Immutable snapshot of the arguments with two views of them: valueMap for lookups and
   * marshaller() for the request JSON. Both views keep the order itemType, themeId, page, size.
   */
  public static final class Variables extends Operation.Variables {
    private final String itemType;

    private final Input<String> themeId;

    private final int page;

    private final int size;

    /**
     * LinkedHashMap keeps insertion order; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String itemType, Input<String> themeId, int page, int size) {
      this.itemType = itemType;
      this.themeId = themeId;
      this.page = page;
      this.size = size;
      this.valueMap.put("itemType", itemType);
      // An Input that is not defined leaves the key out entirely, so the variable is omitted. A
      // defined Input is stored even when its value is null.
      if (themeId.defined) {
        this.valueMap.put("themeId", themeId.value);
      }
      // page and size are autoboxed to Integer in the map.
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
    }

    public String itemType() {
      return itemType;
    }

    public Input<String> themeId() {
      return themeId;
    }

    public int page() {
      return page;
    }

    public int size() {
      return size;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("itemType", itemType);
          // Same defined check as the constructor, so the JSON body and valueMap agree on whether
          // themeId is present.
          if (themeId.defined) {
            writer.writeString("themeId", themeId.value);
          }
          writer.writeInt("page", page);
          writer.writeInt("size", size);
        }
      };
    }
  }

  /**
   * Root of the response. It holds the one top-level field searchContentTemplate, which may be
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes searchContentTemplate with its four arguments. Each argument is a map of kind
     * Variable naming the variable of the same name, mirroring the call in QUERY_DOCUMENT. The
     * field is marked optional. Data.Mapper and marshaller() both address it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchContentTemplate", "searchContentTemplate", new UnmodifiableMapBuilder<String, Object>(4)
          .put("itemType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemType")
          .build())
          .put("themeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "themeId")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchContentTemplate searchContentTemplate;

    /**
     * Lazily filled caches. volatile lets other threads see an assigned value; since every field
     * is final, a race only builds the same string or hash twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag, because 0 is a legal hash and cannot mark the cache as empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchContentTemplate searchContentTemplate) {
      this.searchContentTemplate = searchContentTemplate;
    }

    public SearchContentTemplate searchContentTemplate() {
      return this.searchContentTemplate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null searchContentTemplate is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], searchContentTemplate != null ? searchContentTemplate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchContentTemplate=" + searchContentTemplate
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
        // Null-safe comparison, so two Data objects that both hold null are equal.
        return ((this.searchContentTemplate == null) ? (that.searchContentTemplate == null) : this.searchContentTemplate.equals(that.searchContentTemplate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before XOR with the field's hash. For a null field
        // the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (searchContentTemplate == null) ? 0 : searchContentTemplate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per Data.Mapper, reused for every read.
       */
      final SearchContentTemplate.Mapper searchContentTemplateFieldMapper = new SearchContentTemplate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object to SearchContentTemplate.Mapper through the same reader.
        final SearchContentTemplate searchContentTemplate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchContentTemplate>() {
          @Override
          public SearchContentTemplate read(ResponseReader reader) {
            return searchContentTemplateFieldMapper.map(reader);
          }
        });
        return new Data(searchContentTemplate);
      }
    }
  }

  /**
   * One page of search results: an optional total and an optional list of entries; only __typename
   * is required.
   */
  public static class SearchContentTemplate {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * Fully qualified because the nested class List hides java.util.List inside this class.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchContentTemplate(String __typename, Integer total, java.util.List<List> list) {
      // __typename must be non-null, which lets equals and hashCode use it without null checks.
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
          // Each element is cast to List and written through its own marshaller; a null element is
          // written as null.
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
        $toString = "SearchContentTemplate{"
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
      if (o instanceof SearchContentTemplate) {
        SearchContentTemplate that = (SearchContentTemplate) o;
        // __typename is compared directly because the constructor rejects null; total and list use
        // null-safe equality.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode over three fields: h = ((1*1000003 ^ a)*1000003 ^ b)*1000003
      // ^ c, with 0 for a null total or list. int overflow simply wraps around.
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

    public static final class Mapper implements ResponseFieldMapper<SearchContentTemplate> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchContentTemplate map(ResponseReader reader) {
        // The ResponseField descriptor picks each value, and the reads follow the order of
        // $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Each list item is read as an object and handed to the shared List.Mapper.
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
        return new SearchContentTemplate(__typename, total, list);
      }
    }
  }

  /**
   * One template entry: id, name and content are optional strings, and __typename is required.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, String id, String name, String content) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.content = content;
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

    public String content() {
      return this.content;
    }

    /**
     * Writes the four strings in $responseFields order, matching List.Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], content);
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
          + "content=" + content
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
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-field version of the same hash scheme, with 0 for each null optional string.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. The four strings are read independently, and only __typename is checked, by
     * the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        return new List(__typename, id, name, content);
      }
    }
  }
}
