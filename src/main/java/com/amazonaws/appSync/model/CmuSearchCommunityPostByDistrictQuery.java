/*
 * Defines one paged GraphQL query for community posts filtered by district, sub-district and tag,
 * along with the types that carry its inputs and its decoded result. Callers build it with the
 * constructor or with Builder. Variables holds the five inputs and writes them into the request,
 * and composeRequestBody sends the full document text by default. A response is parsed by
 * SimpleOperationResponseParser, which calls Data.Mapper. That mapper reads the
 * searchCommunityPosts object, whose Mapper reads __typename and then hands the same reader to
 * Fragments.Mapper for the shared post-listing fragment. Each result class caches its toString and
 * hashCode after first use, which works because all of its fields are final.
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
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public final class CmuSearchCommunityPostByDistrictQuery implements Query<CmuSearchCommunityPostByDistrictQuery.Data, CmuSearchCommunityPostByDistrictQuery.Data, CmuSearchCommunityPostByDistrictQuery.Variables> {
  // operationId() returns this fixed identifier, and the request-body composer can read it through
  // this query when it is asked to use persisted queries.
  public static final String OPERATION_ID = "e035b4046196036bbb709313ef1f6f172ae94054ef9e48a7362738c4586901ef";

  // The document is minified once, when the class loads. Page size is fixed at 10 in the text, so
  // callers choose only the page number. One variable, checkStatusUserId, feeds readerUserId and
  // also every hasFollowed, hasLiked and hasBookmarked argument, so all per-user flags in the
  // result describe that one user. The field list here must match the response fields read by the
  // mappers below and by CmuPostListingDefault.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchCommunityPostByDistrict($district: String!, $subDistrict: String!, $checkStatusUserId: String!, $tagId: String!, $page: Int!) {\n"
        + "  searchCommunityPosts(page: $page, size: 10, readerUserId: $checkStatusUserId, district: $district, tagId: $tagId, subDistrict: $subDistrict) {\n"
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

  // Held as one shared instance, so name() returns the same object for every query of this type.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchCommunityPostByDistrict";
    }
  };

  private final CmuSearchCommunityPostByDistrictQuery.Variables variables;

  // Fails fast on any of the four null strings before Variables is built. page is a primitive int,
  // so zero or negative values pass through unchecked and reach the server as they are.
  public CmuSearchCommunityPostByDistrictQuery(String district, String subDistrict,
      String checkStatusUserId, String tagId, int page) {
    Utils.checkNotNull(district, "district == null");
    Utils.checkNotNull(subDistrict, "subDistrict == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(tagId, "tagId == null");
    variables = new CmuSearchCommunityPostByDistrictQuery.Variables(district, subDistrict, checkStatusUserId, tagId, page);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchCommunityPostByDistrictQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchCommunityPostByDistrictQuery.Data> responseFieldMapper() {
    return new CmuSearchCommunityPostByDistrictQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchCommunityPostByDistrictQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates parsing to Apollo, which reads the JSON from source and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCommunityPostByDistrictQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the ByteString overload can reuse the
    // BufferedSource path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCommunityPostByDistrictQuery.Data> parse(final BufferedSource source) throws
      IOException {
    // Without an explicit argument, only the default scalar adapters are used; no custom scalar
    // mappings apply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchCommunityPostByDistrictQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries=false and withQueryDocument=true, so the body carries the whole
    // QUERY_DOCUMENT text rather than relying on the server already knowing the operation id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight through. With withQueryDocument=false, the server must
    // already recognise the query by its id.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuSearchCommunityPostByDistrictQuery.Data wrapData(CmuSearchCommunityPostByDistrictQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  // An immutable snapshot of the five inputs, created once per query in the outer constructor.
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists district, subDistrict,
     * checkStatusUserId, tagId and page in that order. The map is transient and is rebuilt only by
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String district;

    private final String subDistrict;

    private final String checkStatusUserId;

    private final String tagId;

    private final int page;

    Variables(final String district, final String subDistrict, final String checkStatusUserId,
        final String tagId, final int page) {
      this.district = district;
      this.subDistrict = subDistrict;
      this.checkStatusUserId = checkStatusUserId;
      this.tagId = tagId;
      this.page = page;
      this.valueMap.put("district", district);
      this.valueMap.put("subDistrict", subDistrict);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("tagId", tagId);
      // page is autoboxed to an Integer here. For example, page 3 is stored under the key "page"
      // as the value 3.
      this.valueMap.put("page", page);
    }

    public String district() {
      return district;
    }

    public String subDistrict() {
      return subDistrict;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String tagId() {
      return tagId;
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables the query will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same five values as valueMap, in the same order. Each name must match a
      // $variable in QUERY_DOCUMENT, or the server will reject the request.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("district", district);
          writer.writeString("subDistrict", subDistrict);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("tagId", tagId);
          writer.writeInt("page", page);
        }
      };
    }
  }

  // Unlike the constructor, Builder lets inputs be set in any order. page keeps its int default of
  // 0 if page(int) is never called.
  public static final class Builder {
    private String district;

    private String subDistrict;

    private String checkStatusUserId;

    private String tagId;

    private int page;

    Builder() {
    }

    public Builder district(String district) {
      this.district = district;
      return this;
    }

    public Builder subDistrict(String subDistrict) {
      this.subDistrict = subDistrict;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * These null checks run before the constructor repeats them, so a missing field reports its
     * own name. For example, omitting tagId fails with "tagId == null".
     */
    public CmuSearchCommunityPostByDistrictQuery build() {
      Utils.checkNotNull(district, "district == null");
      Utils.checkNotNull(subDistrict, "subDistrict == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(tagId, "tagId == null");
      return new CmuSearchCommunityPostByDistrictQuery(district, subDistrict, checkStatusUserId, tagId, page);
    }
  }

  // Holds the root of the response. searchCommunityPosts may be null because its response field is
  // marked optional (the true argument below), and equals, hashCode and the marshaller all guard
  // for that.
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field and its arguments. Each "Variable" entry names the query
     * variable whose value fills that argument, so readerUserId takes checkStatusUserId. The
     * literal size of 10 mirrors the document. The true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPosts", "searchCommunityPosts", new UnmodifiableMapBuilder<String, Object>(6)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", 10)
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkStatusUserId")
        .build())
        .put("district", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "district")
        .build())
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
        .build())
        .put("subDistrict", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "subDistrict")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityPosts searchCommunityPosts;

    /**
     * A cached string, built on first use. Because the field is volatile, other threads see the
     * value once it is written. At worst, two threads build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityPosts searchCommunityPosts) {
      this.searchCommunityPosts = searchCommunityPosts;
    }

    public SearchCommunityPosts searchCommunityPosts() {
      return this.searchCommunityPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null to writeObject when the field is absent, so that absence is written back
          // instead of failing.
          writer.writeObject($responseFields[0], searchCommunityPosts != null ? searchCommunityPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityPosts=" + searchCommunityPosts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuSearchCommunityPostByDistrictQuery.Data) {
        CmuSearchCommunityPostByDistrictQuery.Data that = (CmuSearchCommunityPostByDistrictQuery.Data) o;
        // Compares the field with a null-aware check, because either side may hold null.
        return ((this.searchCommunityPosts == null) ? (that.searchCommunityPosts == null) : this.searchCommunityPosts.equals(that.searchCommunityPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the value once and caches it. Since the input is final, a recomputation by
      // another thread gives the same number. For example, with searchCommunityPosts null, h
      // becomes 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityPosts == null) ? 0 : searchCommunityPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuSearchCommunityPostByDistrictQuery.Data> {
      /**
       * A single nested mapper is created per Data.Mapper and reused for every read.
       */
      final SearchCommunityPosts.Mapper searchCommunityPostsFieldMapper = new SearchCommunityPosts.Mapper();

      @Override
      public CmuSearchCommunityPostByDistrictQuery.Data map(ResponseReader reader) {
        // readObject uses $responseFields[0] to find the searchCommunityPosts object and runs the
        // nested mapper inside it. The result can be null when the response holds no value.
        final SearchCommunityPosts searchCommunityPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPosts>() {
          @Override
          public SearchCommunityPosts read(ResponseReader reader) {
            return searchCommunityPostsFieldMapper.map(reader);
          }
        });
        return new CmuSearchCommunityPostByDistrictQuery.Data(searchCommunityPosts);
      }
    }
  }

  // Wraps the listing object. Besides __typename, all of its content comes from the
  // cmuPostListingDefault fragment held in Fragments.
  public static class SearchCommunityPosts {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityPosts(String __typename, Fragments fragments) {
      // Both values must be non-null here, which is why equals and hashCode below use them without
      // null checks.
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
          // Fragment fields go into the same JSON object as __typename, not into a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityPosts{"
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
      if (o instanceof SearchCommunityPosts) {
        SearchCommunityPosts that = (SearchCommunityPosts) o;
        // Two listings are equal only when both the type name and the fragment data match.
        return ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the two fields in order, so swapping their hashes would change the result: h = ((1 *
      // 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash.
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

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPosts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityPosts map(ResponseReader reader) {
        // __typename is read first, from index 0. The same reader, still positioned on this
        // object, is then passed to the fragments mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPosts(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data read from the listing object. A fragment is not a child field; its
     * fields sit beside __typename.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // The fragment is required. If the mapper yields null, construction fails here instead of
        // later inside the marshaller or equals.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the object currently being
            // written.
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
          return ((this.cmuPostListingDefault.equals(that.cmuPostListingDefault)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Depends on CmuPostListingDefault.hashCode, so two equal fragments give equal hashes
          // here as well.
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename, with no conditions, so readFragment always tries
         * to read CmuPostListingDefault from this object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Decodes the post-listing fields from the current object through the fragment's mapper
          // and wraps the result.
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
