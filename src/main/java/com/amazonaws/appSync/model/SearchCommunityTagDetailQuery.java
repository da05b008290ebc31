/*
 * Builds one GraphQL query that fetches a community tag's detail by tag id, and decodes its
 * response through the Apollo runtime. A caller creates the query with a non-null tag id, either
 * directly or through Builder. Variables holds that id and writes it into the request body, which
 * composeRequestBody assembles together with QUERY_DOCUMENT. On the way back, parse hands the data
 * section to Data.Mapper, which reads the root object and then delegates to the mappers of
 * SearchCommunityTagDetail, TagImgInfo, SubTag and SubTag.Fragments in turn. Each response class
 * keeps a static $responseFields table that its mapper and its marshaller both index by position,
 * and each caches its toString and hashCode after the first call.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuSubTagBase;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the parsed type and the wrapped type, so nothing needs converting between parsing
 * and the caller.
 */
public final class SearchCommunityTagDetailQuery implements Query<SearchCommunityTagDetailQuery.Data, SearchCommunityTagDetailQuery.Data, SearchCommunityTagDetailQuery.Variables> {
  /**
   * Opaque identifier returned unchanged by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT or checks it against the document.
   */
  public static final String OPERATION_ID = "18fe8af2c0b2415e36bb91c6542ec8aa69e0dc87e45ee465e37c09179017be23";

  /**
   * Minified once, when the class loads, so every request body reuses the same string. The
   * cmuSubTagBase fragment is defined in the same document because the subTag selection spreads
   * it, and a spread with no matching definition cannot be resolved. The selections here must stay
   * in step with the $responseFields tables below, because those tables are what the mappers
   * actually read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query searchCommunityTagDetailQuery($tagId: String!) {\n"
        + "  searchCommunityTagDetail(tagId: $tagId) {\n"
        + "    __typename\n"
        + "    tagImgInfo {\n"
        + "      __typename\n"
        + "      imageURL\n"
        + "      width\n"
        + "      height\n"
        + "    }\n"
        + "    name\n"
        + "    followedCount\n"
        + "    postCount\n"
        + "    description\n"
        + "    shortDescription\n"
        + "    subTag {\n"
        + "      __typename\n"
        + "      ...cmuSubTagBase\n"
        + "    }\n"
        + "    hotHashtag\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuSubTagBase on SubTag {\n"
        + "  __typename\n"
        + "  subtagId\n"
        + "  name\n"
        + "  tagImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "  status\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name written at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "searchCommunityTagDetailQuery";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables(), so a query object keeps the tag
   * id it was built with.
   */
  private final SearchCommunityTagDetailQuery.Variables variables;

  public SearchCommunityTagDetailQuery(String tagId) {
    // Rejects a null tag id before Variables is built, in line with the non-null String! type the
    // document declares for $tagId.
    Utils.checkNotNull(tagId, "tagId == null");
    variables = new SearchCommunityTagDetailQuery.Variables(tagId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SearchCommunityTagDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchCommunityTagDetailQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. That mapper creates its own nested mappers, so two
    // calls share no mapper objects.
    return new SearchCommunityTagDetailQuery.Data.Mapper();
  }

  /**
   * An alternative to the constructor. Its build() applies the same null check.
   */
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
    // Every other parse overload ends up here. The Apollo parser reads the JSON and uses
    // responseFieldMapper() for the data section.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString path reuses the streaming overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument. The body therefore
    // carries the full query text instead of relying on the persisted id alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Full-control variant: the caller decides whether persisted queries are enabled and whether
    // the document text is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SearchCommunityTagDetailQuery.Data wrapData(SearchCommunityTagDetailQuery.Data data) {
    // Identity function, because the wrapped type and the parsed type are both Data.
    return data;
  }

  /**
   * Mutable holder for the single variable. build() can be called more than once, and each call
   * returns a new query object.
   */
  public static final class Builder {
    private String tagId;

    Builder() {
    }

    public SearchCommunityTagDetailQuery.Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    public SearchCommunityTagDetailQuery build() {
      // Fails here, at build time, if tagId(...) was never called or was passed null.
      Utils.checkNotNull(tagId, "tagId == null");
      return new SearchCommunityTagDetailQuery(tagId);
    }
  }

  /**
   * Carries the $tagId variable in two forms: valueMap for callers that inspect the variables, and
   * marshaller for writing them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String tagId;

    Variables(String tagId) {
      this.tagId = tagId;
      // valueMap is already initialised when this line runs, even though it is declared further
      // down. Java runs field initializers before the constructor body, whatever their position in
      // the source.
      valueMap.put("tagId", tagId);
    }

    /**
     * Insertion-ordered and transient. Callers only ever see it through the read-only view that
     * valueMap() returns.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public String tagId() {
      return tagId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so they cannot change the variables sent with this
      // query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the variable's name without the dollar sign, which is how the
          // document refers to $tagId.
          writer.writeString("tagId", tagId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the root field and its argument. The argument map says that tagId takes its value
     * from the variable named tagId rather than from a literal. The true flag marks the field as
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityTagDetail", "searchCommunityTagDetail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityTagDetailQuery.SearchCommunityTagDetail searchCommunityTagDetail;

    /**
     * The fields are final, so a string computed once stays correct. Volatile makes a stored value
     * visible to other threads; a race only means the same string gets built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Tracked separately from $hashCode because 0 can be a real hash value, so 0 cannot also mean
     * "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityTagDetailQuery.SearchCommunityTagDetail searchCommunityTagDetail) {
      this.searchCommunityTagDetail = searchCommunityTagDetail;
    }

    public SearchCommunityTagDetailQuery.SearchCommunityTagDetail searchCommunityTagDetail() {
      return this.searchCommunityTagDetail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the detail is absent, instead of calling marshaller() on a null
          // reference.
          writer.writeObject($responseFields[0], searchCommunityTagDetail != null ? searchCommunityTagDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof SearchCommunityTagDetailQuery.Data) {
        SearchCommunityTagDetailQuery.Data that = (SearchCommunityTagDetailQuery.Data) o;
        // Null-aware comparison of the only field, so two Data objects that both hold a null
        // detail are equal.
        return ((this.searchCommunityTagDetail == null) ? (that.searchCommunityTagDetail == null) : this.searchCommunityTagDetail.equals(that.searchCommunityTagDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same scheme as the other classes here: start at 1, multiply by 1000003, then
        // XOR in each field's hash. With a null detail this gives h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityTagDetail == null) ? 0 : searchCommunityTagDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read made through that mapper.
       */
      final SearchCommunityTagDetailQuery.SearchCommunityTagDetail.Mapper searchCommunityTagDetailFieldMapper = new SearchCommunityTagDetailQuery.SearchCommunityTagDetail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object's fields to SearchCommunityTagDetail.Mapper through an
        // ObjectReader callback.
        final SearchCommunityTagDetailQuery.SearchCommunityTagDetail searchCommunityTagDetail = reader.readObject(
        $responseFields[0],
        new ResponseReader.ObjectReader<SearchCommunityTagDetailQuery.SearchCommunityTagDetail>() {
          @Override
          public SearchCommunityTagDetailQuery.SearchCommunityTagDetail read(ResponseReader reader) {
            return searchCommunityTagDetailFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityTagDetail);
      }
    }
  }

  /**
   * Holds one tag's detail. The constructor requires __typename and name, and every other field
   * may be null, matching the optional flags in $responseFields.
   */
  public static class SearchCommunityTagDetail {
    /**
     * Order matters here: the mapper and the marshaller both address entries by index, from 0 for
     * __typename and 1 for tagImgInfo through to 8 for hotHashtag. Inserting a field in the middle
     * means shifting every later index in both places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tagImgInfo", "tagImgInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followedCount", "followedCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subTag", "subTag", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hotHashtag", "hotHashtag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SearchCommunityTagDetailQuery.TagImgInfo tagImgInfo;

    final String name;

    final Integer followedCount;

    final Integer postCount;

    final String description;

    final String shortDescription;

    /**
     * One SubTag per element, kept in the order the response lists them.
     */
    final List<SearchCommunityTagDetailQuery.SubTag> subTag;

    final List<String> hotHashtag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityTagDetail(String __typename, SearchCommunityTagDetailQuery.TagImgInfo tagImgInfo, String name, Integer followedCount, Integer postCount, String description, String shortDescription, List<SearchCommunityTagDetailQuery.SubTag> subTag, List<String> hotHashtag) {
      // A response without __typename or name makes construction fail here, since both are marked
      // non-null in the field table.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tagImgInfo = tagImgInfo;
      this.name = Utils.checkNotNull(name, "name == null");
      this.followedCount = followedCount;
      this.postCount = postCount;
      this.description = description;
      this.shortDescription = shortDescription;
      this.subTag = subTag;
      this.hotHashtag = hotHashtag;
    }

    public String __typename() {
      return this.__typename;
    }

    public SearchCommunityTagDetailQuery.TagImgInfo tagImgInfo() {
      return this.tagImgInfo;
    }

    /**
     * tag名称
     */
    public String name() {
      return this.name;
    }

    public Integer followedCount() {
      return this.followedCount;
    }

    /**
     * 文章数量
     */
    public Integer postCount() {
      return this.postCount;
    }

    public String description() {
      return this.description;
    }

    public String shortDescription() {
      return this.shortDescription;
    }

    public List<SearchCommunityTagDetailQuery.SubTag> subTag() {
      return this.subTag;
    }

    /**
     * 热点话题标签
     */
    public List<String> hotHashtag() {
      return this.hotHashtag;
    }

    /**
     * Builds a marshaller that writes the fields back out in the order of $responseFields,
     * mirroring what the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null for a missing image instead of calling marshaller() on it.
          writer.writeObject($responseFields[1], tagImgInfo != null ? tagImgInfo.marshaller() : null);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], followedCount);
          writer.writeInt($responseFields[4], postCount);
          writer.writeString($responseFields[5], description);
          writer.writeString($responseFields[6], shortDescription);
          // The raw List is cast back to SubTag elements. Each element then serialises itself
          // through its own marshaller, which also writes the fragment fields.
          writer.writeList($responseFields[7], subTag, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SearchCommunityTagDetailQuery.SubTag $item : (List<SearchCommunityTagDetailQuery.SubTag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[8], hotHashtag, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each hashtag is written as a plain string item.
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once. Nested objects and lists contribute their own toString output.
        $toString = "SearchCommunityTagDetail{"
          + "__typename=" + __typename + ", "
          + "tagImgInfo=" + tagImgInfo + ", "
          + "name=" + name + ", "
          + "followedCount=" + followedCount + ", "
          + "postCount=" + postCount + ", "
          + "description=" + description + ", "
          + "shortDescription=" + shortDescription + ", "
          + "subTag=" + subTag + ", "
          + "hotHashtag=" + hotHashtag
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityTagDetailQuery.SearchCommunityTagDetail) {
        SearchCommunityTagDetailQuery.SearchCommunityTagDetail that = (SearchCommunityTagDetailQuery.SearchCommunityTagDetail) o;
        // __typename and name are compared directly because the constructor guarantees they are
        // non-null; every other field uses the null-aware form. Lists are compared with
        // List.equals, which goes element by element, so a different order makes two objects
        // unequal.
        return this.__typename.equals(that.__typename)
         && ((this.tagImgInfo == null) ? (that.tagImgInfo == null) : this.tagImgInfo.equals(that.tagImgInfo))
         && this.name.equals(that.name)
         && ((this.followedCount == null) ? (that.followedCount == null) : this.followedCount.equals(that.followedCount))
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription))
         && ((this.subTag == null) ? (that.subTag == null) : this.subTag.equals(that.subTag))
         && ((this.hotHashtag == null) ? (that.hotHashtag == null) : this.hotHashtag.equals(that.hotHashtag));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Nine rounds of multiply-by-1000003 then XOR, in field order, with int overflow simply
        // wrapping around. Equal objects always get equal hashes, because equals compares exactly
        // these fields.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (tagImgInfo == null) ? 0 : tagImgInfo.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (followedCount == null) ? 0 : followedCount.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
        h *= 1000003;
        h ^= (subTag == null) ? 0 : subTag.hashCode();
        h *= 1000003;
        h ^= (hotHashtag == null) ? 0 : hotHashtag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetailQuery.SearchCommunityTagDetail> {
      /**
       * Both nested mappers are created once and reused for every object and list element read
       * through this mapper.
       */
      final SearchCommunityTagDetailQuery.TagImgInfo.Mapper tagImgInfoFieldMapper = new SearchCommunityTagDetailQuery.TagImgInfo.Mapper();

      final SearchCommunityTagDetailQuery.SubTag.Mapper subTagFieldMapper = new SearchCommunityTagDetailQuery.SubTag.Mapper();

      @Override
      public SearchCommunityTagDetailQuery.SearchCommunityTagDetail map(ResponseReader reader) {
        // Reads the fields in index order of $responseFields. Each entry supplies the response
        // name the reader looks up.
        final String __typename = reader.readString($responseFields[0]);
        final SearchCommunityTagDetailQuery.TagImgInfo tagImgInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchCommunityTagDetailQuery.TagImgInfo>() {
          @Override
          public SearchCommunityTagDetailQuery.TagImgInfo read(ResponseReader reader) {
            return tagImgInfoFieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[2]);
        final Integer followedCount = reader.readInt($responseFields[3]);
        final Integer postCount = reader.readInt($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String shortDescription = reader.readString($responseFields[6]);
        // Each list element goes through listItemReader.readObject into subTagFieldMapper, so
        // subtags come back in response order.
        final List<SearchCommunityTagDetailQuery.SubTag> subTag = reader.readList($responseFields[7], new ResponseReader.ListReader<SearchCommunityTagDetailQuery.SubTag>() {
          @Override
          public SearchCommunityTagDetailQuery.SubTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchCommunityTagDetailQuery.SubTag>() {
              @Override
              public SearchCommunityTagDetailQuery.SubTag read(ResponseReader reader) {
                return subTagFieldMapper.map(reader);
              }
            });
          }
        });
        final List<String> hotHashtag = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read directly as a string.
            return listItemReader.readString();
          }
        });
        // The constructor's checks run here, so a response missing __typename or name fails at
        // this point instead of producing a partial object.
        return new SearchCommunityTagDetailQuery.SearchCommunityTagDetail(__typename, tagImgInfo, name, followedCount, postCount, description, shortDescription, subTag, hotHashtag);
      }
    }
  }

  /**
   * 子话题
   */
  public static class SubTag {
    /**
     * Only index 0 is read or written, for __typename. The subtag's remaining fields come from the
     * fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds the data of the cmuSubTagBase spread; the constructor rejects null.
     */
    private final SearchCommunityTagDetailQuery.SubTag.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SubTag(String __typename, SearchCommunityTagDetailQuery.SubTag.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SearchCommunityTagDetailQuery.SubTag.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, so a serialised subtag is one
          // flat object instead of a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubTag{"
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
      if (o instanceof SearchCommunityTagDetailQuery.SubTag) {
        SearchCommunityTagDetailQuery.SubTag that = (SearchCommunityTagDetailQuery.SubTag) o;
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

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetailQuery.SubTag> {
      final SearchCommunityTagDetailQuery.SubTag.Fragments.Mapper fragmentsFieldMapper = new SearchCommunityTagDetailQuery.SubTag.Fragments.Mapper();

      @Override
      public SearchCommunityTagDetailQuery.SubTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments.Mapper reads from the same reader, not a nested one, because the fragment's
        // fields sit next to __typename in the same JSON object.
        final SearchCommunityTagDetailQuery.SubTag.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityTagDetailQuery.SubTag(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on SubTag. Its equality and hash depend only on that fragment.
     */
    public static class Fragments {
      final CmuSubTagBase cmuSubTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuSubTagBase cmuSubTagBase) {
        this.cmuSubTagBase = Utils.checkNotNull(cmuSubTagBase, "cmuSubTagBase == null");
      }

      public CmuSubTagBase cmuSubTagBase() {
        return this.cmuSubTagBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates writing to the fragment's own marshaller through writeFragment.
            writer.writeFragment(cmuSubTagBase.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuSubTagBase=" + cmuSubTagBase
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SearchCommunityTagDetailQuery.SubTag.Fragments) {
          SearchCommunityTagDetailQuery.SubTag.Fragments that = (SearchCommunityTagDetailQuery.SubTag.Fragments) o;
          return this.cmuSubTagBase.equals(that.cmuSubTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuSubTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetailQuery.SubTag.Fragments> {
        /**
         * A fragment entry keyed on __typename, which readFragment uses to read the fragment from
         * the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuSubTagBase.Mapper cmuSubTagBaseFieldMapper = new CmuSubTagBase.Mapper();

        @Override
        public SearchCommunityTagDetailQuery.SubTag.Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, which throws on null, so the
          // fragment data has to be present.
          final CmuSubTagBase cmuSubTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuSubTagBase>() {
            @Override
            public CmuSubTagBase read(ResponseReader reader) {
              return cmuSubTagBaseFieldMapper.map(reader);
            }
          });
          return new SearchCommunityTagDetailQuery.SubTag.Fragments(cmuSubTagBase);
        }
      }
    }
  }

  /**
   * Image info for the tag itself. Only __typename is required; the URL, width and height may each
   * be null.
   */
  public static class TagImgInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TagImgInfo(String __typename, String imageURL, Integer width, Integer height) {
      // A null __typename is rejected here; the other three fields are optional per
      // $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    /**
     * Writes the fields in the same order in which the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TagImgInfo{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityTagDetailQuery.TagImgInfo) {
        SearchCommunityTagDetailQuery.TagImgInfo that = (SearchCommunityTagDetailQuery.TagImgInfo) o;
        // __typename is compared directly, since the constructor forbids null; the three optional
        // fields use the null-aware form.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with __typename "T" (hash 84), the first round gives 1 * 1000003 ^ 84 =
        // 999959. Each of the three null fields then adds another multiply and XOR with 0,
        // wrapping on overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetailQuery.TagImgInfo> {
      @Override
      public SearchCommunityTagDetailQuery.TagImgInfo map(ResponseReader reader) {
        // Reads the four fields by index, in the same order the marshaller writes them. A missing
        // __typename fails in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new SearchCommunityTagDetailQuery.TagImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
