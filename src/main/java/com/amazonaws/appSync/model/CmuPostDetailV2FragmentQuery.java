/*
 * Defines a GraphQL query that fetches one community post by id and reads the reply into immutable
 * value objects, following the Apollo Android operation contract. A caller supplies a post id and
 * a user id for status checks, through either the constructor or the Builder. Both values go into
 * Variables, and OperationRequestBodyComposer writes them into the request together with
 * QUERY_DOCUMENT. On the way back, every parse overload hands the response to
 * SimpleOperationResponseParser, which drives Data.Mapper, then GetCommunityPostByPostId.Mapper,
 * then Fragments.Mapper, which hands the post fields to the CmuPostDetailDefault fragment mapper.
 * Each value class computes its toString and hashCode once and caches them, which relies on its
 * final fields never changing.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault;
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

public final class CmuPostDetailV2FragmentQuery implements Query<CmuPostDetailV2FragmentQuery.Data, CmuPostDetailV2FragmentQuery.Data, CmuPostDetailV2FragmentQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); it names this operation to the Apollo request
   * machinery, so it should stay paired with the document text below.
   */
  public static final String OPERATION_ID = "bd9a9f9c7e653311807688716333bf97b1c8738314805a831f7b683c7e2620f9";

  /**
   * Query text sent to the server, minified once at class load. It declares two required String
   * variables. $postId is used only as the argument of the top-level getCommunityPostByPostId
   * field. $checkStatusUserId is used inside the cmuPostDetailDefault fragment for hasFollowed,
   * hasLiked (on the post and on each media item) and hasBookmarked. Selected fields and fragments
   * must match what the mappers read, because response values are looked up by these names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuPostDetailV2FragmentQuery($postId: String!, $checkStatusUserId: String!) {\n"
        + "  getCommunityPostByPostId(postId: $postId) {\n"
        + "    __typename\n"
        + "    ...cmuPostDetailDefault\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuPostDetailDefault on PostItem {\n"
        + "  __typename\n"
        + "  postId\n"
        + "  title\n"
        + "  content\n"
        + "  commentCount\n"
        + "  reactionCount\n"
        + "  displayDateStr\n"
        + "  firebaseDateStr\n"
        + "  userInfo {\n"
        + "    __typename\n"
        + "    ...baseUserInfoWithBadges\n"
        + "    nofFollowers\n"
        + "    communityDescription\n"
        + "    hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "    level {\n"
        + "      __typename\n"
        + "      level\n"
        + "      imgInfo {\n"
        + "        __typename\n"
        + "        imageURL\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  media {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuMedia\n"
        + "      caption\n"
        + "      campaignVoteCount\n"
        + "      hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
        + "    }\n"
        + "  }\n"
        + "  hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
        + "  hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n"
        + "  reactionType {\n"
        + "    __typename\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        reactionTypeId\n"
        + "        icon\n"
        + "        name\n"
        + "        activate\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  tagDetail {\n"
        + "    __typename\n"
        + "    mainTags {\n"
        + "      __typename\n"
        + "      ...cmuTagBase\n"
        + "    }\n"
        + "    subTags {\n"
        + "      __typename\n"
        + "      ...cmuTagBase\n"
        + "    }\n"
        + "  }\n"
        + "  shareMsg {\n"
        + "    __typename\n"
        + "    url\n"
        + "    title\n"
        + "    remark\n"
        + "  }\n"
        + "  price\n"
        + "  rating\n"
        + "  locationFullAddress\n"
        + "  locationName\n"
        + "  googlePlaceId\n"
        + "  latitude\n"
        + "  longitude\n"
        + "  addressComponent {\n"
        + "    __typename\n"
        + "    ...addressComponent\n"
        + "  }\n"
        + "  displayCampaignTag\n"
        + "  latestCampaign {\n"
        + "    __typename\n"
        + "    ...cmuCampaignMaster\n"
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
        + "fragment addressComponent on AddressComponent {\n"
        + "  __typename\n"
        + "  name\n"
        + "  shortName\n"
        + "  type\n"
        + "}\n"
        + "fragment cmuCampaignMaster on CampaignMaster {\n"
        + "  __typename\n"
        + "  name\n"
        + "  ctaText\n"
        + "  campaignUrl\n"
        + "  startDate\n"
        + "  endDate\n"
        + "  type\n"
        + "  keywords\n"
        + "  isEnd\n"
        + "  hasResult\n"
        + "  lastRankingDate\n"
        + "  id\n"
        + "  displayCampaignTag\n"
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
   * Constant name returned by name(); every instance shares it, so no object is allocated per
   * call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuPostDetailV2FragmentQuery";
    }
  };

  /**
   * Set once in the constructor and returned as is by variables(); the request body composer reads
   * it to fill the variables part of the request.
   */
  private final CmuPostDetailV2FragmentQuery.Variables variables;

  /**
   * Rejects a null for either argument before any state is set, so a query never exists with an
   * unbound variable.
   */
  public CmuPostDetailV2FragmentQuery(String postId, String checkStatusUserId) {
    Utils.checkNotNull(postId, "postId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    variables = new CmuPostDetailV2FragmentQuery.Variables(postId, checkStatusUserId);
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
  public CmuPostDetailV2FragmentQuery.Data wrapData(CmuPostDetailV2FragmentQuery.Data data) {
    return data;
  }

  @Override
  public CmuPostDetailV2FragmentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuPostDetailV2FragmentQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor that lets the two ids be set one at a time before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuPostDetailV2FragmentQuery.Data> parse(
      final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the parser reads the response from source and maps its data
    // through responseFieldMapper(), using scalarTypeAdapters for scalar conversion.
    return SimpleOperationResponseParser
      .parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailV2FragmentQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, giving the BufferedSource that the overload above needs.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailV2FragmentQuery.Data> parse(final BufferedSource source)
      throws IOException {
    // Same as the two-argument source overload, using ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuPostDetailV2FragmentQuery.Data> parse(final ByteString byteString)
      throws IOException {
    // Same as the two-argument ByteString overload, using ScalarTypeAdapters.DEFAULT.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses autoPersistQueries false and withQueryDocument true, so the body carries the full
    // QUERY_DOCUMENT text together with the variables.
    return OperationRequestBodyComposer.compose(this,
      false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; with withQueryDocument false the document text is left
    // out of the body.
    return OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the two variable values and exposes them two ways: as a name-to-value map and through a
   * marshaller that writes the same names.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, postId then checkStatusUserId; the field is transient,
     * so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String postId;

    private final String checkStatusUserId;

    /**
     * Package-private and does no null checks of its own; the query constructor and
     * Builder.build() check both values before calling it.
     */
    Variables(String postId, String checkStatusUserId) {
      this.postId = postId;
      this.checkStatusUserId = checkStatusUserId;
      this.valueMap.put("postId", postId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
    }

    public String postId() {
      return postId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each value is written as a String under the name declared in QUERY_DOCUMENT; a
          // mismatched name would leave that server variable unbound.
          writer.writeString("postId", postId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
        }
      };
    }
  }

  /**
   * Mutable helper whose fields stay null until their setters are called; each setter returns this
   * so calls can be chained.
   */
  public static final class Builder {
    private String postId;

    private String checkStatusUserId;

    Builder() {
    }

    public Builder postId(String postId) {
      this.postId = postId;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public CmuPostDetailV2FragmentQuery build() {
      // Fails with the given message if either id was never set. For example,
      // builder().postId("p1").build() passes this check but stops at the next one, because
      // checkStatusUserId is still null.
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuPostDetailV2FragmentQuery(postId, checkStatusUserId);
    }
  }

  /**
   * Root of the parsed response; it holds the single top-level field, which may be null when the
   * server returns no post.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the top-level field: its response and field name, one argument postId bound to the
     * $postId variable, the true flag marking it optional, and no skip or include conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCommunityPostByPostId", "getCommunityPostByPostId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetCommunityPostByPostId getCommunityPostByPostId;

    /**
     * Lazily filled caches for toString and hashCode; volatile makes a value written by one thread
     * visible to others, and a race only computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetCommunityPostByPostId getCommunityPostByPostId) {
      this.getCommunityPostByPostId = getCommunityPostByPostId;
    }

    public GetCommunityPostByPostId getCommunityPostByPostId() {
      return this.getCommunityPostByPostId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no post; otherwise the nested object's marshaller writes its
          // fields.
          writer.writeObject($responseFields[0], getCommunityPostByPostId != null ? getCommunityPostByPostId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused, which is valid because the only field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "getCommunityPostByPostId=" + getCommunityPostByPostId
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
        // The comparison is null-safe because the field is optional, so two Data objects without a
        // post are equal.
        return ((this.getCommunityPostByPostId == null) ? (that.getCommunityPostByPostId == null) : this.getCommunityPostByPostId.equals(that.getCommunityPostByPostId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, so a thread that sees the flag as true also
      // sees the hash. With no post, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCommunityPostByPostId == null) ? 0 : getCommunityPostByPostId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper, created with this Mapper and reused on every map call.
       */
      final GetCommunityPostByPostId.Mapper getCommunityPostByPostIdFieldMapper = new GetCommunityPostByPostId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field holds an object; a null field
        // gives null here, and Data keeps it.
        final GetCommunityPostByPostId getCommunityPostByPostId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCommunityPostByPostId>() {
          @Override
          public GetCommunityPostByPostId read(ResponseReader reader) {
            return getCommunityPostByPostIdFieldMapper.map(reader);
          }
        });
        return new Data(getCommunityPostByPostId);
      }
    }
  }

  /**
   * Post wrapper holding the object's GraphQL type name and the fields read through the
   * cmuPostDetailDefault fragment.
   */
  public static class GetCommunityPostByPostId {
    /**
     * Response field specs; the mapper and the marshaller both use index 0 to read and write
     * __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final GetCommunityPostByPostId.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so equals and hashCode below can use them without null checks.
     */
    public GetCommunityPostByPostId(String __typename, GetCommunityPostByPostId.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public GetCommunityPostByPostId.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment write its own fields into this same
          // object rather than a nested one.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCommunityPostByPostId{"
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
      if (o instanceof GetCommunityPostByPostId) {
        GetCommunityPostByPostId that = (GetCommunityPostByPostId) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the two hashes by multiply and xor: h = ((1000003 ^ t) * 1000003) ^ f, where t
      // and f are the typename and fragments hashes. Int overflow simply wraps.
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

    public static final class Mapper implements ResponseFieldMapper<GetCommunityPostByPostId> {
      final GetCommunityPostByPostId.Fragments.Mapper fragmentsFieldMapper = new GetCommunityPostByPostId.Fragments.Mapper();

      @Override
      public GetCommunityPostByPostId map(ResponseReader reader) {
        // __typename and the fragment are read from the same reader, so the fragment fields come
        // from this level of the response. A null __typename makes the constructor fail.
        final String __typename = reader.readString($responseFields[0]);
        final GetCommunityPostByPostId.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetCommunityPostByPostId(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data spread into this selection; here that is only cmuPostDetailDefault.
     */
    public static class Fragments {
      final CmuPostDetailDefault cmuPostDetailDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostDetailDefault cmuPostDetailDefault) {
        // The fragment is required, which lets equals and hashCode dereference it directly.
        this.cmuPostDetailDefault = Utils.checkNotNull(cmuPostDetailDefault, "cmuPostDetailDefault == null");
      }

      public CmuPostDetailDefault cmuPostDetailDefault() {
        return this.cmuPostDetailDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object currently being written.
            writer.writeFragment(cmuPostDetailDefault.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuPostDetailDefault=" + cmuPostDetailDefault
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
          return this.cmuPostDetailDefault.equals(that.cmuPostDetailDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same memoization as the outer classes; with a single field, h = 1000003 ^
        // cmuPostDetailDefault.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostDetailDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment spec with no type conditions, so the fragment is read for every post whatever
         * its __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostDetailDefault.Mapper cmuPostDetailDefaultFieldMapper = new CmuPostDetailDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader passes the current reader to the fragment's own mapper; the result
          // goes to Fragments, whose constructor rejects null.
          final CmuPostDetailDefault cmuPostDetailDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostDetailDefault>() {
            @Override
            public CmuPostDetailDefault read(ResponseReader reader) {
              return cmuPostDetailDefaultFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuPostDetailDefault);
        }
      }
    }
  }
}
