/*
 * Defines a paged GraphQL query that fetches community posts for a tag id, along with the types
 * that build its request and read its response. Callers build it directly or through Builder from
 * a tag id, two user ids and a page number, and these values are held in Variables. Variables
 * supplies both the request body's variables and a read-only map of them. A response is parsed by
 * SimpleOperationResponseParser through Data.Mapper, then
 * SearchCommunityPostsByTagAndSubtagId.Mapper, then Fragments.Mapper, and finally the
 * CmuPostListingDefault mapper that reads the post list. Each response object caches its toString
 * and hashCode in volatile fields after first use, so these objects are treated as immutable once
 * built.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuPostListingDefault;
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
 * Both the operation's data type and its wrapped result type are Data, which is why wrapData
 * returns its argument unchanged. An instance holds only its Variables, while the document, id and
 * name are shared static constants.
 */
public final class CmuHashTagQuery implements Query<CmuHashTagQuery.Data, CmuHashTagQuery.Data, CmuHashTagQuery.Variables> {
  /**
   * Returned by operationId(). OperationRequestBodyComposer receives the whole operation, so this
   * id is available to it when the three-argument composeRequestBody asks for persisted-query
   * mode.
   */
  public static final String OPERATION_ID = "829a523ad0f9454112b510a676498553b9967ccc9dad393848250040e0b8d830";

  /**
   * Minified once, when the class loads. The page size is fixed at 10 inside the text.
   * checkStatusUserId is declared at the top but used only inside the cmuPostListingDefault
   * fragment, as the argument to hasFollowed, hasLiked and hasBookmarked. Every fragment reachable
   * from cmuPostListingDefault is spelled out in this string. The arguments on
   * searchCommunityPostsByTagAndSubtagId are mirrored in Data.$responseFields, so editing one
   * means editing the other.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuHashTagQuery($tagId: String!, $checkStatusUserId: String!, $readerUserId: String!, $page: Int!) {\n"
        + "  searchCommunityPostsByTagAndSubtagId(page: $page, tagId: $tagId, readerUserId: $readerUserId, size: 10) {\n"
        + "    __typename\n"
        + "    ...cmuPostListingDefault\n"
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
   * Shared anonymous instance returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuHashTagQuery";
    }
  };

  private final CmuHashTagQuery.Variables variables;

  /**
   * Null strings are rejected here, so Variables never holds a null. The page argument is a
   * primitive, and any int, including zero or a negative value, passes without a check.
   */
  public CmuHashTagQuery(String tagId, String checkStatusUserId, String readerUserId,
      int page) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuHashTagQuery.Variables(tagId, checkStatusUserId, readerUserId, page);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuHashTagQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuHashTagQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. Nested mappers are created in field initializers, so a
    // mapper is never shared between parses.
    return new CmuHashTagQuery.Data.Mapper();
  }

  /**
   * Returns an empty Builder; its page stays 0 unless page(...) is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuHashTagQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads the response envelope and hands the data
    // object to the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuHashTagQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuHashTagQuery.Data> parse(BufferedSource source) throws IOException {
    // One-argument overloads use ScalarTypeAdapters.DEFAULT, so no custom scalar mapping is
    // applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuHashTagQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for persisted queries and true for including the document, the same as the
    // no-argument overload but with caller-supplied scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Only this overload lets the caller choose the persisted-query and document-inclusion flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuHashTagQuery.Data wrapData(CmuHashTagQuery.Data data) {
    // Identity, because the data type and the wrapped type are the same class.
    return data;
  }

  /**
   * Holds the four request variables twice: once in typed fields for the marshaller and once in a
   * map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so iteration follows the order of the puts in the constructor. It is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String tagId;

    private final String checkStatusUserId;

    private final String readerUserId;

    private final int page;

    Variables(String tagId, String checkStatusUserId, String readerUserId, int page) {
      this.tagId = tagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.page = page;
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
      // page is autoboxed to an Integer. The map order tagId, checkStatusUserId, readerUserId,
      // page matches the order in which marshal writes the values.
      this.valueMap.put("page", page);
    }

    public String tagId() {
      return tagId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("tagId", tagId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * Result object of the query. It holds its GraphQL type name and the post-listing fragment, both
   * read from the same JSON object.
   */
  public static class SearchCommunityPostsByTagAndSubtagId {
    /**
     * Only index 0 is read or written by this class.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    /**
     * Lazily built caches. volatile makes a value stored by one thread visible to others, and a
     * race between threads only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityPostsByTagAndSubtagId(String __typename, Fragments fragments) {
      // Both parts are required, so the mapper fails here if the response lacks __typename or the
      // fragment.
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
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, so they land beside __typename
          // instead of under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityPostsByTagAndSubtagId{"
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
      if (o instanceof SearchCommunityPostsByTagAndSubtagId) {
        SearchCommunityPostsByTagAndSubtagId that = (SearchCommunityPostsByTagAndSubtagId) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the flag is set, so a thread that sees the flag as true also
      // sees the hash. Each field is XORed in after multiplying by 1000003, which makes field
      // order matter, and int overflow simply wraps.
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

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByTagAndSubtagId> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityPostsByTagAndSubtagId map(ResponseReader reader) {
        // __typename and the fragment are both read from the same reader, which is positioned on
        // this one object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByTagAndSubtagId(__typename, fragments);
      }
    }

    /**
     * Wraps the cmuPostListingDefault fragment read from the same object as __typename.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // A null fragment fails here, which means a response object that did not match the
        // fragment cannot be built.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller, which writes the listing fields.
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
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The forFragment entry on __typename marks where the fragment is spread. readFragment
         * applies the given reader to the enclosing object rather than to a nested one.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader only forwards to the mapper created once per
          // Fragments.Mapper.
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

  /**
   * Top-level response data with one optional field.
   */
  public static class Data implements Operation.Data {
    /**
     * page, tagId and readerUserId refer to request variables by name, while size is the literal
     * 10, matching the query text. The true flag marks the field as nullable, which is why Data
     * accepts null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("searchCommunityPostsByTagAndSubtagId", "searchCommunityPostsByTagAndSubtagId", new UnmodifiableMapBuilder<String, Object>(4)
      .put("page", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "page")
      .build())
      .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "tagId")
      .build())
      .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "readerUserId")
      .build())
      .put("size", 10)
    .build(), true, Collections.emptyList())};

    final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId) {
      // No null check, so a null or missing result gives a Data whose accessor returns null.
      this.searchCommunityPostsByTagAndSubtagId = searchCommunityPostsByTagAndSubtagId;
    }

    public SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId() {
      return this.searchCommunityPostsByTagAndSubtagId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the result is absent instead of calling a nested marshaller.
          writer.writeObject($responseFields[0], searchCommunityPostsByTagAndSubtagId != null ? searchCommunityPostsByTagAndSubtagId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityPostsByTagAndSubtagId=" + searchCommunityPostsByTagAndSubtagId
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
        // Two Data objects with null results are equal. A null on only one side makes them
        // unequal.
        return (this.searchCommunityPostsByTagAndSubtagId == null) ? (that.searchCommunityPostsByTagAndSubtagId == null) : this.searchCommunityPostsByTagAndSubtagId.equals(that.searchCommunityPostsByTagAndSubtagId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result adds 0. For example, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 stays
        // 1000003.
        h ^= (searchCommunityPostsByTagAndSubtagId == null) ? 0 : searchCommunityPostsByTagAndSubtagId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchCommunityPostsByTagAndSubtagId.Mapper searchCommunityPostsByTagAndSubtagIdFieldMapper = new SearchCommunityPostsByTagAndSubtagId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject returns null without calling the reader when the field is null, which gives
        // the empty Data case.
        final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPostsByTagAndSubtagId>() {
          @Override
          public SearchCommunityPostsByTagAndSubtagId read(ResponseReader reader) {
            return searchCommunityPostsByTagAndSubtagIdFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityPostsByTagAndSubtagId);
      }
    }
  }

  /**
   * Mutable and not synchronized. Each setter returns this for chaining, and calling a setter
   * again overwrites the earlier value.
   */
  public static final class Builder {
    private String tagId;

    private String checkStatusUserId;

    private String readerUserId;

    /**
     * Stays 0 when page(...) is never called.
     */
    private int page;

    Builder() {
    }

    public Builder tagId(String tagId) {
      this.tagId = tagId;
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

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public CmuHashTagQuery build() {
      // These checks repeat the constructor's and fail with the same messages before any query is
      // created.
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuHashTagQuery(tagId, checkStatusUserId, readerUserId, page);
    }
  }
}
