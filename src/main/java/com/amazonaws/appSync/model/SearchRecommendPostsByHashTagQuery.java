/*
 * Defines a GraphQL query for the Apollo client that fetches one page of recommended posts for a
 * hashtag, ten posts per page, and turns the JSON reply into immutable value objects. A caller
 * creates it through the constructor or the Builder. Both reject null strings and then wrap the
 * four arguments in Variables, which offers them to the request body both as a map and through a
 * marshaller. On the reply side, every parse overload ends in the library's parser with this
 * operation. The mapper from responseFieldMapper then reads the optional top-level object, its
 * __typename, and finally the listing through the CmuPostListingDefault fragment mapper. Each
 * value class caches its toString and hashCode after the first call.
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

public final class SearchRecommendPostsByHashTagQuery implements Query<SearchRecommendPostsByHashTagQuery.Data, SearchRecommendPostsByHashTagQuery.Data, SearchRecommendPostsByHashTagQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is not computed from QUERY_DOCUMENT at run
   * time, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "f9ed2ff10d66a6b13c3019ae6bc16cebf8c4ce23ef5b9772772bfed11fd12a3b";

  /**
   * Full query text with every fragment it references, minified once when the class loads. The
   * page size is written into the text as 10, so callers can choose only the page number.
   * checkStatusUserId never reaches the listing call itself; it feeds only the hasFollowed,
   * hasLiked and hasBookmarked fields. The top-level field name and its arguments are mirrored in
   * Data.$responseFields, so a change here needs the same change there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query searchRecommendPostsByHashTagQuery($tagId: String!, $checkStatusUserId: String!, $readerUserId: String!, $page: Int!) {\n"
        + "  searchRecommendPostsByHashTag(page: $page, size: 10, hashtagId: $tagId, readerUserId: $readerUserId) {\n"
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
   * Name that matches the operation keyword in QUERY_DOCUMENT; name() returns this single shared
   * instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "searchRecommendPostsByHashTagQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query's arguments are fixed for the life
   * of the object.
   */
  private final SearchRecommendPostsByHashTagQuery.Variables variables;

  /**
   * Checks the three string arguments, which fail with the given message when null, before
   * building Variables. page is a primitive, and any int is accepted here, including zero or a
   * negative value, with no range check.
   */
  public SearchRecommendPostsByHashTagQuery(String tagId, String checkStatusUserId,
      String readerUserId, int page) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new SearchRecommendPostsByHashTagQuery.Variables(tagId, checkStatusUserId, readerUserId, page);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SearchRecommendPostsByHashTagQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchRecommendPostsByHashTagQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; the nested mappers that do the actual reading are
    // created along with it.
    return new Data.Mapper();
  }

  /**
   * Builder's constructor is package-private, so code outside this package can obtain a Builder
   * only here.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SearchRecommendPostsByHashTagQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. ByteString input is first copied into an okio Buffer, and
    // the forms without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchRecommendPostsByHashTagQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh Buffer so that the BufferedSource overload above can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchRecommendPostsByHashTagQuery.Data> parse(final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchRecommendPostsByHashTagQuery.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short forms pass false for autoPersistQueries and true for withQueryDocument, so the full
   * document text goes into the body. Only the three-argument form lets the caller choose
   * otherwise.
   */
  @Override public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped type of this query, so it is returned unchanged.
    return data;
  }

  /**
   * Mutable, with nothing checked until build(). Setters can be called in any order, and a later
   * call overwrites an earlier one.
   */
  public static final class Builder {
    private String tagId;

    private String checkStatusUserId;

    private String readerUserId;

    /**
     * Stays 0 when page(int) is never called, because int fields default to zero, and build()
     * accepts that value.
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

    /**
     * Fails if tagId, checkStatusUserId or readerUserId was never set; page has no check. Each
     * call makes a new query from the current field values, so one Builder can produce several
     * queries.
     */
    public SearchRecommendPostsByHashTagQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new SearchRecommendPostsByHashTagQuery(tagId, checkStatusUserId, readerUserId, page);
    }
  }

  /**
   * Holds the four arguments twice: as final fields for the accessors and the marshaller, and as
   * entries in a map for valueMap(). Both are filled in the same constructor, so they always
   * agree.
   */
  public static final class Variables extends Operation.Variables {
    private final String tagId;

    private final String checkStatusUserId;

    private final String readerUserId;

    private final int page;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists tagId, checkStatusUserId,
     * readerUserId, page in that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tagId, String checkStatusUserId, String readerUserId, int page) {
      this.tagId = tagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.page = page;
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
      // page is boxed to an Integer when stored, so map readers get an Integer, not an int.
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
      // Callers get a read-only view of the same map rather than a copy, so they can read the
      // arguments but cannot add, change or remove them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the arguments in the same order as valueMap, with page as an int. A new marshaller
      // object is made on each call, but it reads the same final fields.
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
   * Result for the top-level field: its GraphQL type name plus the post listing. The listing is
   * held only through the Fragments wrapper, not as direct fields of this class.
   */
  public static class SearchRecommendPostsByHashTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results after the first call. volatile
     * makes a value written by one thread visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, and a null __typename or fragments fails here. This is what
     * lets equals and hashCode call them without null checks.
     */
    public SearchRecommendPostsByHashTag(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then lets the fragment write its fields into the same object, in
     * the same order that Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built only on the first call; later calls return the cached string even if the fragment's
      // own text would now differ.
      if ($toString == null) {
        $toString = "SearchRecommendPostsByHashTag{"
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
      if (o instanceof SearchRecommendPostsByHashTag) {
        SearchRecommendPostsByHashTag that = (SearchRecommendPostsByHashTag) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. h starts at 1 and, for each field in turn, is multiplied by 1000003 and
      // XORed with that field's hash; int overflow simply wraps. For example, a __typename hash of
      // 5 gives 1000003 XOR 5 = 1000006 after the first field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        // Set after $hashCode, so any thread that sees the flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one Fragments.Mapper per Mapper and reuses it for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchRecommendPostsByHashTag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchRecommendPostsByHashTag map(ResponseReader reader) {
        // __typename is read before the fragment, matching the order of $responseFields and of the
        // marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchRecommendPostsByHashTag(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment that carries the actual posts. The type name stays on the outer
     * object.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is required; a null listing fails at construction, the same way a null
       * __typename does in the outer class.
       */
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
            // Writes the fragment's marshaller with writeFragment, so the fragment adds its fields
            // to the current object instead of nesting them under a new key.
            final ResponseFieldMarshaller $cmuPostListingDefault_marshaller = cmuPostListingDefault.marshaller();
            writer.writeFragment($cmuPostListingDefault_marshaller);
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
        // With only one field, the result is 1000003 XOR the fragment's hash; for example, a
        // fragment hash of 0 gives 1000003.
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
         * The fragment is looked up through the __typename field, with an empty condition list
         * attached.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Mapper and reused for every fragment it reads.
         */
        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader to this ObjectReader, which hands it to the reused
          // fragment mapper to build the listing.
          CmuPostListingDefault cmuPostListingDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingDefault>() {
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
   * Root of the response. Unlike the nested class, it allows the top-level object to be null, in
   * line with the optional flag given to forObject below.
   */
  public static class Data implements Operation.Data {
    /**
     * Records the field's arguments as written in the query. page, hashtagId and readerUserId
     * refer to the variables page, tagId and readerUserId, and size is the literal 10. The true
     * argument marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchRecommendPostsByHashTag", "searchRecommendPostsByHashTag", new UnmodifiableMapBuilder<String, Object>(4)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", 10)
        .put("hashtagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchRecommendPostsByHashTag searchRecommendPostsByHashTag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because a null argument stands for a response in which the field had no
     * object.
     */
    public Data(SearchRecommendPostsByHashTag searchRecommendPostsByHashTag) {
      this.searchRecommendPostsByHashTag = searchRecommendPostsByHashTag;
    }

    public SearchRecommendPostsByHashTag searchRecommendPostsByHashTag() {
      return this.searchRecommendPostsByHashTag;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is absent, null is passed in place of a marshaller, so null is written
          // for the field and no nested marshaller is called.
          writer.writeObject($responseFields[0], searchRecommendPostsByHashTag != null ? searchRecommendPostsByHashTag.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchRecommendPostsByHashTag=" + searchRecommendPostsByHashTag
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
        // Two Data objects whose fields are both null are equal. Otherwise the comparison is
        // handed to SearchRecommendPostsByHashTag.equals, which needs a non-null receiver and so
        // is reached only when this side is not null.
        return (this.searchRecommendPostsByHashTag == null) ? (that.searchRecommendPostsByHashTag == null) : this.searchRecommendPostsByHashTag.equals(that.searchRecommendPostsByHashTag);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field counts as hash 0, so such a Data always hashes to 1000003, since 1 times
        // 1000003 XOR 0 leaves it unchanged.
        h ^= (searchRecommendPostsByHashTag == null) ? 0 : searchRecommendPostsByHashTag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchRecommendPostsByHashTag.Mapper searchRecommendPostsByHashTagFieldMapper = new SearchRecommendPostsByHashTag.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to the reused field mapper. That
        // mapper reads __typename first and then the fragment to build the nested object.
        final SearchRecommendPostsByHashTag searchRecommendPostsByHashTag = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchRecommendPostsByHashTag>() {
          @Override
          public SearchRecommendPostsByHashTag read(ResponseReader reader) {
            return searchRecommendPostsByHashTagFieldMapper.map(reader);
          }
        });
        // The object read here may be null, which the Data constructor accepts without a check.
        return new Data(searchRecommendPostsByHashTag);
      }
    }
  }
}
