/*
 * Builds a GraphQL query for the Apollo runtime that sends one required themeId variable and asks
 * for a tag detail's name and its nested share message (title, url, remark), then turns the JSON
 * reply into immutable value objects. A caller creates the query through the constructor or
 * Builder. The runtime calls composeRequestBody to send the document together with the variables
 * held in Variables. parse hands the reply to SimpleOperationResponseParser, which drives
 * Data.Mapper, then SearchCommunityTagDetail.Mapper, then ThemeMapShareMsg.Mapper. Each value
 * class keeps a static $responseFields table that its Mapper reads and its marshaller writes by
 * the same indexes, so the table, the reader and the writer must change together.
 */
package com.amazonaws.appSync.model;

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

public final class CmuGetThemeMapShareMessageQuery implements Query<CmuGetThemeMapShareMessageQuery.Data, CmuGetThemeMapShareMessageQuery.Data, CmuGetThemeMapShareMessageQuery.Variables> {
  /**
   * Returned by operationId(); the request composer uses it as this operation's identifier, for
   * example when autoPersistQueries is passed as true.
   */
  public static final String OPERATION_ID = "4c119a33c83b20f9b0ad48d3e992d58731b779744debc484b0c6f53d3a0b9962";

  /**
   * Minified once, at class load. The field names and the tagId argument here must match the keys
   * in the $responseFields tables below, and $themeId must match the key put into
   * Variables.valueMap, or the reply will not map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetThemeMapShareMessage($themeId: String!) {\n"
        + "  searchCommunityTagDetail(tagId: $themeId) {\n"
        + "    __typename\n"
        + "    name\n"
        + "    themeMapShareMsg {\n"
        + "      __typename\n"
        + "      title\n"
        + "      url\n"
        + "      remark\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous OperationName shared by every instance; it returns the operation name declared
   * in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetThemeMapShareMessage";
    }
  };

  private final CmuGetThemeMapShareMessageQuery.Variables variables;

  /**
   * Rejects a null themeId at once through Utils.checkNotNull, so every instance carries a
   * non-null variable; the value is then kept only inside Variables.
   */
  public CmuGetThemeMapShareMessageQuery(String themeId) {
    Utils.checkNotNull(themeId, "themeId == null");
    variables = new CmuGetThemeMapShareMessageQuery.Variables(themeId);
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
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  @Override
  public CmuGetThemeMapShareMessageQuery.Data wrapData(CmuGetThemeMapShareMessageQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetThemeMapShareMessageQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new mapper on each call. That mapper creates its nested mapper once, in a field, and
   * reuses it for every object it reads.
   */
  @Override
  public ResponseFieldMapper<CmuGetThemeMapShareMessageQuery.Data> responseFieldMapper() {
    return new CmuGetThemeMapShareMessageQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The ByteString forms copy the bytes into an okio Buffer first,
   * and the shorter forms pass ScalarTypeAdapters.DEFAULT, which is enough because every field in
   * this query is a built-in String scalar.
   */
  @Override
  public Response<CmuGetThemeMapShareMessageQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetThemeMapShareMessageQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetThemeMapShareMessageQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetThemeMapShareMessageQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passing false and true includes the full query document and leaves automatic persisted queries
   * off; only the three-argument form lets a caller change either choice.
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
   * Mutable helper for step-by-step construction; build() repeats the null check, so a missing
   * themeId call fails at build time.
   */
  public static final class Builder {
    private String themeId;

    Builder() {
    }

    /**
     * Returns the same builder so calls can be chained; a later call replaces an earlier value.
     */
    public Builder themeId(String themeId) {
      this.themeId = themeId;
      return this;
    }

    public CmuGetThemeMapShareMessageQuery build() {
      Utils.checkNotNull(themeId, "themeId == null");
      return new CmuGetThemeMapShareMessageQuery(themeId);
    }
  }

  /**
   * Holds the one variable in two forms: as a field for the typed getter and the marshaller, and
   * in valueMap for map-based consumers. The LinkedHashMap keeps keys in insertion order, and
   * transient leaves the map out of Java serialization.
   */
  public static final class Variables extends Operation.Variables {
    private final String themeId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String themeId) {
      this.themeId = themeId;
      this.valueMap.put("themeId", themeId);
    }

    public String themeId() {
      return themeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: callers cannot change the map, and any attempt throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the key "themeId", which must equal the $themeId variable name
          // in QUERY_DOCUMENT.
          writer.writeString("themeId", themeId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, the root field searchCommunityTagDetail. Its tagId argument is bound to the
     * variable themeId rather than to a literal. The entry is flagged optional (true), so a null
     * result gives a Data whose field is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityTagDetail", "searchCommunityTagDetail", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "themeId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityTagDetail searchCommunityTagDetail;

    /**
     * Caches for toString and hashCode. volatile makes a value written by one thread visible to
     * others, and because the fields are final, any repeated computation gives the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityTagDetail searchCommunityTagDetail) {
      this.searchCommunityTagDetail = searchCommunityTagDetail;
    }

    public SearchCommunityTagDetail searchCommunityTagDetail() {
      return this.searchCommunityTagDetail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing child is written as JSON null rather than skipped, in line with the optional
          // flag on $responseFields[0].
          writer.writeObject($responseFields[0], searchCommunityTagDetail != null ? searchCommunityTagDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached; later calls return the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityTagDetail=" + searchCommunityTagDetail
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
        return ((this.searchCommunityTagDetail == null) ? (that.searchCommunityTagDetail == null) : this.searchCommunityTagDetail.equals(that.searchCommunityTagDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash. Worked example with a null child: h =
      // 1 * 1000003 = 1000003, then 1000003 ^ 0 stays 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityTagDetail == null) ? 0 : searchCommunityTagDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchCommunityTagDetail.Mapper searchCommunityTagDetailFieldMapper = new SearchCommunityTagDetail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested reader to the
        // SearchCommunityTagDetail mapper held in a field.
        final SearchCommunityTagDetail searchCommunityTagDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityTagDetail>() {
          @Override
          public SearchCommunityTagDetail read(ResponseReader reader) {
            return searchCommunityTagDetailFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityTagDetail);
      }
    }
  }

  /**
   * One tag detail object. __typename and name are required and themeMapShareMsg may be null,
   * matching the false/true flags in $responseFields.
   */
  public static class SearchCommunityTagDetail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("themeMapShareMsg", "themeMapShareMsg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final ThemeMapShareMsg themeMapShareMsg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The required fields are checked here, so a reply that lacks name fails while the mapper
     * builds this object instead of producing a half-filled value.
     */
    public SearchCommunityTagDetail(String __typename, String name, ThemeMapShareMsg themeMapShareMsg) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.themeMapShareMsg = themeMapShareMsg;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ThemeMapShareMsg themeMapShareMsg() {
      return this.themeMapShareMsg;
    }

    /**
     * Writes the fields in the same index order the Mapper reads them; the nested message is
     * written as null when it is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeObject($responseFields[2], themeMapShareMsg != null ? themeMapShareMsg.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityTagDetail{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "themeMapShareMsg=" + themeMapShareMsg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityTagDetail) {
        SearchCommunityTagDetail that = (SearchCommunityTagDetail) o;
        // __typename and name are compared directly because the constructor guarantees they are
        // non-null; the optional message uses a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.themeMapShareMsg == null) ? (that.themeMapShareMsg == null) : this.themeMapShareMsg.equals(that.themeMapShareMsg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in as h = (h * 1000003) ^ fieldHash, with 0 for a null optional field,
      // so field order changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (themeMapShareMsg == null) ? 0 : themeMapShareMsg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetail> {
      final ThemeMapShareMsg.Mapper themeMapShareMsgFieldMapper = new ThemeMapShareMsg.Mapper();

      @Override
      public SearchCommunityTagDetail map(ResponseReader reader) {
        // Reads happen in $responseFields order. A missing __typename or name reaches the
        // constructor as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final ThemeMapShareMsg themeMapShareMsg = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ThemeMapShareMsg>() {
          @Override
          public ThemeMapShareMsg read(ResponseReader reader) {
            return themeMapShareMsgFieldMapper.map(reader);
          }
        });
        return new SearchCommunityTagDetail(__typename, name, themeMapShareMsg);
      }
    }
  }

  /**
   * The share message payload. Only __typename is required; title, url and remark are optional and
   * each may be null.
   */
  public static class ThemeMapShareMsg {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remark", "remark", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String url;

    final String remark;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * title, url and remark are stored without checks, so null is a normal value for each and
     * their getters may return it.
     */
    public ThemeMapShareMsg(String __typename, String title, String url, String remark) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.url = url;
      this.remark = remark;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String url() {
      return this.url;
    }

    public String remark() {
      return this.remark;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], url);
          writer.writeString($responseFields[3], remark);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ThemeMapShareMsg{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "url=" + url + ", "
          + "remark=" + remark
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThemeMapShareMsg) {
        ThemeMapShareMsg that = (ThemeMapShareMsg) o;
        // Two messages are equal only when every field matches, and two nulls in the same field
        // count as a match.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same mixing as the other classes, over four fields in declaration order; a null
      // field contributes 0 after the multiply step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ThemeMapShareMsg> {
      @Override
      public ThemeMapShareMsg map(ResponseReader reader) {
        // Reads the four strings in table order and passes them straight to the constructor, which
        // rejects only a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ThemeMapShareMsg(__typename, title, url, remark);
      }
    }
  }
}
