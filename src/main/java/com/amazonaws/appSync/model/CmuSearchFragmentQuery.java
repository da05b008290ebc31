/*
 * Defines one Apollo GraphQL query that fetches the first page of hot tags and the first page of
 * recommended community posts for a tag, then turns the JSON response into immutable value
 * objects. A caller creates the query through the constructor or Builder with three non-null
 * strings. These are held in Variables and written into the request body next to QUERY_DOCUMENT by
 * composeRequestBody. On the way back, parse hands the bytes to Apollo's parser, which walks
 * Data.Mapper down into SearchHotTags, List and SearchRecommendCommunityPosts; the tag and post
 * contents are built by the CmuTagDetail and CmuPostListingDefault fragment mappers. Each value
 * class caches its toString and hashCode after first use and can write itself back out through a
 * marshaller.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuPostListingDefault;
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

/**
 * A Query whose raw data type and wrapped data type are both Data, so no conversion step sits
 * between parsing and the caller.
 */
public final class CmuSearchFragmentQuery implements Query<CmuSearchFragmentQuery.Data, CmuSearchFragmentQuery.Data, CmuSearchFragmentQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns for every instance, whatever variables the
   * instance carries.
   */
  public static final String OPERATION_ID = "deed7616172f69484accef5eb182ed4d9786d0f6352e9932011a637aa7818cfc";

  /**
   * Minified once at class load and shared by every instance. The paging arguments are literals:
   * hot tags use page 0 with size 20, and posts use page 0 with size 10. Changing paging therefore
   * means editing this text and the matching argument maps in Data.$responseFields together.
   * $tagName and $readerUserId go to searchRecommendCommunityPosts, while $checkStatusUserId is
   * used only inside the fragments, for hasFollowed, hasLiked and hasBookmarked.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchFragmentQuery($tagName: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  searchHotTags(page: 0, size: 20) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagDetail\n"
        + "    }\n"
        + "  }\n"
        + "  searchRecommendCommunityPosts(page: 0, size: 10, tagName: $tagName, readerUserId: $readerUserId) {\n"
        + "    __typename\n"
        + "    ...cmuPostListingDefault\n"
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
        + "}\n"
        + "fragment cmuPostListingDefault on SearchPostListing {\n"
        + "  __typename\n"
        + "  list {\n"
        + "    __typename\n"
        + "    media {\n"
        + "      __typename\n"
        + "      list {\n"
        + "        __typename\n"
        + "        ...cmuMedia\n"
        + "      }\n"
        + "    }\n"
        + "    commentCount\n"
        + "    reactionCount\n"
        + "    content\n"
        + "    displayDateStr\n"
        + "    postDate\n"
        + "    postId\n"
        + "    title\n"
        + "    tagDetail {\n"
        + "      __typename\n"
        + "      mainTags {\n"
        + "        __typename\n"
        + "        ...cmuTagBase\n"
        + "        hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "      }\n"
        + "      subTags {\n"
        + "        __typename\n"
        + "        ...cmuTagBase\n"
        + "      }\n"
        + "    }\n"
        + "    hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
        + "    hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n"
        + "    locationFullAddress\n"
        + "    latitude\n"
        + "    longitude\n"
        + "    locationName\n"
        + "    reactionType {\n"
        + "      __typename\n"
        + "      payload {\n"
        + "        __typename\n"
        + "        items {\n"
        + "          __typename\n"
        + "          reactionTypeId\n"
        + "          icon\n"
        + "          name\n"
        + "          activate\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    updatedAt\n"
        + "    userInfo {\n"
        + "      __typename\n"
        + "      ...baseUserInfoWithBadges\n"
        + "      hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "      level {\n"
        + "        __typename\n"
        + "        ...levelImage\n"
        + "      }\n"
        + "    }\n"
        + "    shareMsg {\n"
        + "      __typename\n"
        + "      title\n"
        + "      url\n"
        + "      remark\n"
        + "    }\n"
        + "    firebaseDateStr\n"
        + "    displayCampaignTag\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuMedia on MediaItems {\n"
        + "  __typename\n"
        + "  height\n"
        + "  width\n"
        + "  mediaId\n"
        + "  mediaType\n"
        + "  src\n"
        + "  thumbnailUrl\n"
        + "  matomo_ma_ti\n"
        + "}\n"
        + "fragment baseUserInfoWithBadges on UserInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  imagePath\n"
        + "  badges {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      wear\n"
        + "      badgeDetail {\n"
        + "        __typename\n"
        + "        id\n"
        + "        ...cmuBadgeOnlyImage\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  verifiedBadge\n"
        + "}\n"
        + "fragment cmuBadgeOnlyImage on BadgeDetail {\n"
        + "  __typename\n"
        + "  badgeImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant whose name() gives the same name that follows the word query in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchFragmentQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so an instance's request variables cannot
   * change after construction.
   */
  private final CmuSearchFragmentQuery.Variables variables;

  /**
   * All three arguments are checked for null before Variables is built, so a missing value fails
   * here rather than later when the request body is composed.
   */
  public CmuSearchFragmentQuery(String tagName, String checkStatusUserId, String readerUserId) {
    Utils.checkNotNull(tagName, "tagName == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuSearchFragmentQuery.Variables(tagName, checkStatusUserId, readerUserId);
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
  public CmuSearchFragmentQuery.Data wrapData(CmuSearchFragmentQuery.Data data) {
    // Identity, because the query's data type and its wrapped type are the same Data class.
    return data;
  }

  @Override
  public CmuSearchFragmentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchFragmentQuery.Data> responseFieldMapper() {
    // Each call returns a fresh Data.Mapper, which creates its own child mappers, so no mapper
    // objects are shared between separate parses.
    return new CmuSearchFragmentQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchFragmentQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON from source and uses this query,
    // and through it responseFieldMapper, to build the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchFragmentQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload above can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchFragmentQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, as the ByteString overload below also does.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchFragmentQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, the parameter order of the
    // three-argument overload below, so the full QUERY_DOCUMENT is sent in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller set both flags that the two overloads above fix at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable, chainable alternative to the constructor; the setters accept null, and nothing is
   * checked until build().
   */
  public static final class Builder {
    private String tagName;

    private String checkStatusUserId;

    private String readerUserId;

    Builder() {
    }

    public Builder tagName(String tagName) {
      this.tagName = tagName;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder readerUserId(String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    /**
     * Checks all three values and then calls the public constructor, which checks them again. If
     * setters were skipped, build() reports the first missing name in the order tagName,
     * checkStatusUserId, readerUserId.
     */
    public CmuSearchFragmentQuery build() {
      Utils.checkNotNull(tagName, "tagName == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuSearchFragmentQuery(tagName, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Immutable holder of the three query variables, offered both as a name-to-value map and as a
   * marshaller that writes them into the request's variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final String tagName;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * Transient and filled only by the constructor. A LinkedHashMap keeps the keys in the order
     * tagName, checkStatusUserId, readerUserId, which is the same order the marshaller writes
     * them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tagName, String checkStatusUserId, String readerUserId) {
      this.tagName = tagName;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.valueMap.put("tagName", tagName);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public String tagName() {
      return tagName;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each marshal call writes the three values as strings under names that must match the
      // $-variables declared in QUERY_DOCUMENT; a renamed key here would leave that variable unset
      // in the request.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("tagName", tagName);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Root of the response, with one object per top-level query field; either object may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the two top-level fields and their arguments so the reader can find them in the
     * response and the writer can emit them. The true argument marks both fields as optional.
     * Literal arguments appear as plain numbers. tagName and readerUserId appear as maps with kind
     * Variable and the variable's name, which marks them as references to Variables rather than
     * fixed values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchHotTags", "searchHotTags", new UnmodifiableMapBuilder<String, Object>(2)
          .put("page", 0)
          .put("size", 20)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchRecommendCommunityPosts", "searchRecommendCommunityPosts", new UnmodifiableMapBuilder<String, Object>(4)
          .put("page", 0)
          .put("size", 10)
          .put("tagName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tagName")
          .build())
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "readerUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchHotTags searchHotTags;

    final SearchRecommendCommunityPosts searchRecommendCommunityPosts;

    /**
     * Cache for toString. It is volatile so that a string written by one thread is seen whole by
     * others, and a race between two threads only computes an equal string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag, so that a computed hash of 0 still counts as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchHotTags searchHotTags, SearchRecommendCommunityPosts searchRecommendCommunityPosts) {
      this.searchHotTags = searchHotTags;
      this.searchRecommendCommunityPosts = searchRecommendCommunityPosts;
    }

    public SearchHotTags searchHotTags() {
      return this.searchHotTags;
    }

    public SearchRecommendCommunityPosts searchRecommendCommunityPosts() {
      return this.searchRecommendCommunityPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes each top-level field at its $responseFields entry, passing null instead of a nested
      // marshaller when a field is absent so that the output holds a JSON null.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], searchHotTags != null ? searchHotTags.marshaller() : null);
          writer.writeObject($responseFields[1], searchRecommendCommunityPosts != null ? searchRecommendCommunityPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchHotTags=" + searchHotTags + ", "
          + "searchRecommendCommunityPosts=" + searchRecommendCommunityPosts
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
        return ((this.searchHotTags == null) ? (that.searchHotTags == null) : this.searchHotTags.equals(that.searchHotTags))
         && ((this.searchRecommendCommunityPosts == null) ? (that.searchRecommendCommunityPosts == null) : this.searchRecommendCommunityPosts.equals(that.searchRecommendCommunityPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchHotTags == null) ? 0 : searchHotTags.hashCode();
        h *= 1000003;
        h ^= (searchRecommendCommunityPosts == null) ? 0 : searchRecommendCommunityPosts.hashCode();
        // The hash is stored before the flag is set, and both are volatile, so a thread that sees
        // the flag set also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one child mapper per top-level field when the Mapper is created and reuses them on
     * every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchHotTags.Mapper searchHotTagsFieldMapper = new SearchHotTags.Mapper();

      final SearchRecommendCommunityPosts.Mapper searchRecommendCommunityPostsFieldMapper = new SearchRecommendCommunityPosts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the field by its response name and calls the ObjectReader with a reader
        // scoped to the nested JSON object; a null field yields null here.
        final SearchHotTags searchHotTags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchHotTags>() {
          @Override
          public SearchHotTags read(ResponseReader reader) {
            return searchHotTagsFieldMapper.map(reader);
          }
        });
        // Read after searchHotTags, following the order of $responseFields.
        final SearchRecommendCommunityPosts searchRecommendCommunityPosts = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchRecommendCommunityPosts>() {
          @Override
          public SearchRecommendCommunityPosts read(ResponseReader reader) {
            return searchRecommendCommunityPostsFieldMapper.map(reader);
          }
        });
        return new Data(searchHotTags, searchRecommendCommunityPosts);
      }
    }
  }

  /**
   * Result of searchHotTags: a required __typename, an optional total and an optional list of tag
   * entries. The element type List is this file's nested class, which hides java.util.List, so the
   * collection type is written with its full name.
   */
  public static class SearchHotTags {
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

    public SearchHotTags(String __typename, Integer total, java.util.List<List> list) {
      // __typename is required, so a response that lacks it fails here during mapping; total and
      // list may be null.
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
          // Each element is written through its own marshaller, and a null element is written as
          // null, so nulls inside the list are kept.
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
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other two fields use the null-safe pattern.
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
     * Reads the three fields in declaration order and builds each list element through the one
     * listFieldMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchHotTags> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchHotTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // For each element, readObject gives listFieldMapper a reader positioned on that element's
        // JSON object; a null element stays null in the resulting list.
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
   * One entry of the hot-tags list: its __typename plus the tag fields, which are held in
   * Fragments as a CmuTagDetail rather than as fields here.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, Fragments fragments) {
      // Both values are required. fragments can be null only if the fragment mapper produced null,
      // and this constructor then rejects it.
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
        public void marshal(ResponseWriter writer) {
          // __typename is written first, and the fragment then writes its own fields to the same
          // writer, so the tag fields end up flat in this entry's object rather than nested under
          // a key.
          writer.writeString($responseFields[0], __typename);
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
        // The same reader serves for __typename and is then handed to the fragments mapper,
        // because the fragment's fields sit in the same JSON object as __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List(__typename, fragments);
      }
    }

    /**
     * Wraps the cmuTagDetail fragment that the query spreads into each hot-tag entry; the
     * fragment's own class maps and holds the tag data.
     */
    public static class Fragments {
      final CmuTagDetail cmuTagDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagDetail cmuTagDetail) {
        this.cmuTagDetail = Utils.checkNotNull(cmuTagDetail, "cmuTagDetail == null");
      }

      public CmuTagDetail cmuTagDetail() {
        return this.cmuTagDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object currently being written
            // instead of opening a new one.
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
          // With a single field, the result is 1000003 XOR the fragment's hash.
          h ^= cmuTagDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list, so nothing here
         * limits the type names for which the fragment is read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagDetail.Mapper cmuTagDetailFieldMapper = new CmuTagDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the current object's reader on to cmuTagDetailFieldMapper; if the
          // result is null, the Fragments constructor rejects it.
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

  /**
   * Result of searchRecommendCommunityPosts: a required __typename plus the post listing, which is
   * held in Fragments as a CmuPostListingDefault.
   */
  public static class SearchRecommendCommunityPosts {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchRecommendCommunityPosts(String __typename, Fragments fragments) {
      // Both values must be non-null, so a listing whose fragment maps to null fails here instead
      // of producing a partial object.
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
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then lets the fragment add its listing fields to the same
          // object, mirroring how map reads them.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchRecommendCommunityPosts{"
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
      if (o instanceof SearchRecommendCommunityPosts) {
        SearchRecommendCommunityPosts that = (SearchRecommendCommunityPosts) o;
        // Both fields are non-null by construction, so they are compared without null checks.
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

    public static final class Mapper implements ResponseFieldMapper<SearchRecommendCommunityPosts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchRecommendCommunityPosts map(ResponseReader reader) {
        // __typename is read first; the same reader then goes to the fragments mapper, because the
        // listing fields share that JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchRecommendCommunityPosts(__typename, fragments);
      }
    }

    /**
     * Wraps the cmuPostListingDefault fragment that the query spreads into the recommended-posts
     * field.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuPostListingDefault.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuPostListingDefault=" + cmuPostListingDefault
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
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field, the result is 1000003 XOR the listing fragment's hash.
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Same unconditional fragment entry on __typename as in the hot-tag Fragments mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates the whole listing, including posts, media, tags and user info, to
          // cmuPostListingDefaultFieldMapper, which reads from the same reader; a null result is
          // rejected by the constructor.
          final CmuPostListingDefault cmuPostListingDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingDefault>() {
            @Override
            public CmuPostListingDefault read(ResponseReader reader) {
              return cmuPostListingDefaultFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuPostListingDefault);
        }
      }
    }
  }
}
