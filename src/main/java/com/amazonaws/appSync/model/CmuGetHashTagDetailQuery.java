/*
 * Describes one GraphQL query that takes a tag id and a user id and loads the tag's details
 * through searchCommunityTagDetail plus the first page, size 1, of searchRecommendPostsByHashTag.
 * Shared field sets come in through the cmuTagBase and cmuMedia fragments. The constructor or
 * Builder checks both ids and stores them in Variables, which the Apollo runtime sends with
 * QUERY_DOCUMENT. On reply, Data.Mapper walks a tree of per-object mappers: the tag detail with
 * ShareMsg, LatestCampaign and a CmuTagBase fragment, and posts as List items whose Media holds
 * List1 entries carrying CmuMedia. Result classes are immutable, check required fields in their
 * constructors and cache toString and hashCode.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.amazonaws.appSync.model.fragment.CmuMedia;
import com.amazonaws.appSync.model.fragment.CmuTagBase;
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

public final class CmuGetHashTagDetailQuery implements Query<CmuGetHashTagDetailQuery.Data, CmuGetHashTagDetailQuery.Data, CmuGetHashTagDetailQuery.Variables> {
  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "1bb8b378e5840d66f2a5fdbef1aaa1c13c49feea6ddfb2a29264bb914b308014";

  /**
   * Minified once at class load. The document spreads cmuTagBase, which in turn spreads cmuBadge
   * and levelImage, and also spreads cmuMedia, so all four fragment definitions must appear in the
   * text. $tagId feeds both tagId and hashtagId. $checkStatusUserId feeds both userIdCheckFollowed
   * on hasFollowed and readerUserId.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetHashTagDetailQuery($tagId: String!, $checkStatusUserId: String!) {\n"
        + "  searchCommunityTagDetail(tagId: $tagId) {\n"
        + "    __typename\n"
        + "    ...cmuTagBase\n"
        + "    postCount\n"
        + "    followedCount\n"
        + "    hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "    shareMsg {\n"
        + "      __typename\n"
        + "      url\n"
        + "      title\n"
        + "      remark\n"
        + "    }\n"
        + "    latestCampaign {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      type\n"
        + "    }\n"
        + "  }\n"
        + "  searchRecommendPostsByHashTag(page: 0, size: 1, hashtagId: $tagId, readerUserId: $checkStatusUserId) {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      postId\n"
        + "      media {\n"
        + "        __typename\n"
        + "        list {\n"
        + "          __typename\n"
        + "          ...cmuMedia\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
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
        + "fragment cmuMedia on MediaItems {\n"
        + "  __typename\n"
        + "  height\n"
        + "  width\n"
        + "  mediaId\n"
        + "  mediaType\n"
        + "  src\n"
        + "  thumbnailUrl\n"
        + "  matomo_ma_ti\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetHashTagDetailQuery";
    }
  };

  private final CmuGetHashTagDetailQuery.Variables variables;

  /**
   * Both ids are required, and either null is rejected before Variables is built, so the query
   * never carries only one of them.
   */
  public CmuGetHashTagDetailQuery(String tagId, String checkStatusUserId) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    variables = new CmuGetHashTagDetailQuery.Variables(tagId, checkStatusUserId);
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
  public CmuGetHashTagDetailQuery.Data wrapData(CmuGetHashTagDetailQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetHashTagDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetHashTagDetailQuery.Data> responseFieldMapper() {
    // Each call makes a new Data.Mapper, which builds its whole tree of nested mappers.
    return new CmuGetHashTagDetailQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetHashTagDetailQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetHashTagDetailQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetHashTagDetailQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetHashTagDetailQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false is autoPersistQueries and true is withQueryDocument, so the body carries the full
    // query text; the no-argument overload does the same with ScalarTypeAdapters.DEFAULT.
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
   * Setters may be called in any order. build() checks both ids before calling the constructor,
   * which checks them again. The constructor is package-private, so other packages obtain a
   * Builder through builder().
   */
  public static final class Builder {
    private String tagId;

    private String checkStatusUserId;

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

    public CmuGetHashTagDetailQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuGetHashTagDetailQuery(tagId, checkStatusUserId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String tagId;

    private final String checkStatusUserId;

    /**
     * Filled in constructor order, tagId and then checkStatusUserId. LinkedHashMap keeps that
     * order for the read-only view from valueMap(). It is transient, so default serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tagId, String checkStatusUserId) {
      this.tagId = tagId;
      this.checkStatusUserId = checkStatusUserId;
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
    }

    public String tagId() {
      return tagId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes both variables under the names declared in the document, in the same order as
          // valueMap.
          writer.writeString("tagId", tagId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 reads searchCommunityTagDetail with tagId bound to the tagId variable. Index 1 reads
     * searchRecommendPostsByHashTag with literal page 0 and size 1, hashtagId bound to tagId and
     * readerUserId bound to checkStatusUserId, so one tag id drives both selections. Both entries
     * are optional, so Data may hold nulls. Mapper and marshaller address these by index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityTagDetail", "searchCommunityTagDetail", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tagId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchRecommendPostsByHashTag", "searchRecommendPostsByHashTag", new UnmodifiableMapBuilder<String, Object>(4)
          .put("page", 0)
          .put("size", 1)
          .put("hashtagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tagId")
          .build())
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityTagDetail searchCommunityTagDetail;

    final SearchRecommendPostsByHashTag searchRecommendPostsByHashTag;

    /**
     * These caches are volatile so a value written by one thread is visible to others, and
     * transient so serialization skips them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityTagDetail searchCommunityTagDetail, SearchRecommendPostsByHashTag searchRecommendPostsByHashTag) {
      this.searchCommunityTagDetail = searchCommunityTagDetail;
      this.searchRecommendPostsByHashTag = searchRecommendPostsByHashTag;
    }

    public SearchCommunityTagDetail searchCommunityTagDetail() {
      return this.searchCommunityTagDetail;
    }

    public SearchRecommendPostsByHashTag searchRecommendPostsByHashTag() {
      return this.searchRecommendPostsByHashTag;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, without calling its marshaller.
          writer.writeObject($responseFields[0], searchCommunityTagDetail != null ? searchCommunityTagDetail.marshaller() : null);
          writer.writeObject($responseFields[1], searchRecommendPostsByHashTag != null ? searchRecommendPostsByHashTag.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused, which is sound because both fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityTagDetail=" + searchCommunityTagDetail + ", "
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
        return ((this.searchCommunityTagDetail == null) ? (that.searchCommunityTagDetail == null) : this.searchCommunityTagDetail.equals(that.searchCommunityTagDetail))
         && ((this.searchRecommendPostsByHashTag == null) ? (that.searchRecommendPostsByHashTag == null) : this.searchRecommendPostsByHashTag.equals(that.searchRecommendPostsByHashTag));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call. Each step multiplies by 1000003 and XORs in a field hash,
      // null counting as 0, with int overflow wrapping. $hashCode is written before the flag, so a
      // thread that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityTagDetail == null) ? 0 : searchCommunityTagDetail.hashCode();
        h *= 1000003;
        h ^= (searchRecommendPostsByHashTag == null) ? 0 : searchRecommendPostsByHashTag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchCommunityTagDetail.Mapper searchCommunityTagDetailFieldMapper = new SearchCommunityTagDetail.Mapper();

      final SearchRecommendPostsByHashTag.Mapper searchRecommendPostsByHashTagFieldMapper = new SearchRecommendPostsByHashTag.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each nested mapper runs on its own sub-object. An absent object yields null, which the
        // Data constructor accepts.
        final SearchCommunityTagDetail searchCommunityTagDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityTagDetail>() {
          @Override
          public SearchCommunityTagDetail read(ResponseReader reader) {
            return searchCommunityTagDetailFieldMapper.map(reader);
          }
        });
        final SearchRecommendPostsByHashTag searchRecommendPostsByHashTag = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchRecommendPostsByHashTag>() {
          @Override
          public SearchRecommendPostsByHashTag read(ResponseReader reader) {
            return searchRecommendPostsByHashTagFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityTagDetail, searchRecommendPostsByHashTag);
      }
    }
  }

  public static class SearchCommunityTagDetail {
    /**
     * Entries 0–5 line up with what Mapper reads and the marshaller writes. __typename is
     * required. postCount and followedCount are nullable Integers. hasFollowed is a nullable
     * Boolean whose userIdCheckFollowed argument is bound to checkStatusUserId. shareMsg and
     * latestCampaign are optional objects. The cmuTagBase fragment is read by Fragments.Mapper
     * with its own field list, not through this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followedCount", "followedCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareMsg", "shareMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("latestCampaign", "latestCampaign", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer postCount;

    final Integer followedCount;

    final Boolean hasFollowed;

    final ShareMsg shareMsg;

    final LatestCampaign latestCampaign;

    /**
     * Required holder of the cmuTagBase fragment. The constructor rejects null, so a built object
     * always carries the tag-base fields.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityTagDetail(String __typename, Integer postCount, Integer followedCount, Boolean hasFollowed, ShareMsg shareMsg, LatestCampaign latestCampaign, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.postCount = postCount;
      this.followedCount = followedCount;
      this.hasFollowed = hasFollowed;
      this.shareMsg = shareMsg;
      this.latestCampaign = latestCampaign;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer postCount() {
      return this.postCount;
    }

    public Integer followedCount() {
      return this.followedCount;
    }

    public Boolean hasFollowed() {
      return this.hasFollowed;
    }

    public ShareMsg shareMsg() {
      return this.shareMsg;
    }

    public LatestCampaign latestCampaign() {
      return this.latestCampaign;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], postCount);
          writer.writeInt($responseFields[2], followedCount);
          writer.writeBoolean($responseFields[3], hasFollowed);
          writer.writeObject($responseFields[4], shareMsg != null ? shareMsg.marshaller() : null);
          writer.writeObject($responseFields[5], latestCampaign != null ? latestCampaign.marshaller() : null);
          // The fragment is marshalled into the same writer after the object's own fields, so its
          // fields land in this JSON object rather than in a nested one, mirroring the
          // ...cmuTagBase spread.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityTagDetail{"
          + "__typename=" + __typename + ", "
          + "postCount=" + postCount + ", "
          + "followedCount=" + followedCount + ", "
          + "hasFollowed=" + hasFollowed + ", "
          + "shareMsg=" + shareMsg + ", "
          + "latestCampaign=" + latestCampaign + ", "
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
      if (o instanceof SearchCommunityTagDetail) {
        SearchCommunityTagDetail that = (SearchCommunityTagDetail) o;
        // Nullable fields compare equal when both are null. __typename and fragments are non-null
        // by construction, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount))
         && ((this.followedCount == null) ? (that.followedCount == null) : this.followedCount.equals(that.followedCount))
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
         && ((this.shareMsg == null) ? (that.shareMsg == null) : this.shareMsg.equals(that.shareMsg))
         && ((this.latestCampaign == null) ? (that.latestCampaign == null) : this.latestCampaign.equals(that.latestCampaign))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven fields are folded in the same order as equals. Reordering the steps changes every
        // hash value but keeps it consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        h *= 1000003;
        h ^= (followedCount == null) ? 0 : followedCount.hashCode();
        h *= 1000003;
        h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
        h *= 1000003;
        h ^= (shareMsg == null) ? 0 : shareMsg.hashCode();
        h *= 1000003;
        h ^= (latestCampaign == null) ? 0 : latestCampaign.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetail> {
      final ShareMsg.Mapper shareMsgFieldMapper = new ShareMsg.Mapper();

      final LatestCampaign.Mapper latestCampaignFieldMapper = new LatestCampaign.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityTagDetail map(ResponseReader reader) {
        // Reads fields 0–5 by index, then the fragment from the same reader, so the spread's
        // fields come from this same response object. A null __typename or fragment makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final Integer postCount = reader.readInt($responseFields[1]);
        final Integer followedCount = reader.readInt($responseFields[2]);
        final Boolean hasFollowed = reader.readBoolean($responseFields[3]);
        final ShareMsg shareMsg = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ShareMsg>() {
          @Override
          public ShareMsg read(ResponseReader reader) {
            return shareMsgFieldMapper.map(reader);
          }
        });
        final LatestCampaign latestCampaign = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<LatestCampaign>() {
          @Override
          public LatestCampaign read(ResponseReader reader) {
            return latestCampaignFieldMapper.map(reader);
          }
        });
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityTagDetail(__typename, postCount, followedCount, hasFollowed, shareMsg, latestCampaign, fragments);
      }
    }

    /**
     * Keeps the cmuTagBase fragment as one shared CmuTagBase value instead of copying its fields
     * into SearchCommunityTagDetail.
     */
    public static class Fragments {
      final CmuTagBase cmuTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagBase cmuTagBase) {
        this.cmuTagBase = Utils.checkNotNull(cmuTagBase, "cmuTagBase == null");
      }

      public CmuTagBase cmuTagBase() {
        return this.cmuTagBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuTagBase.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagBase=" + cmuTagBase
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
          return this.cmuTagBase.equals(that.cmuTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked example: if cmuTagBase.hashCode() is 5, h becomes 1 × 1000003 = 1000003
        // (0xF4243), and XOR 5 gives 0xF4246, which is 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry named after __typename with no conditions. readFragment uses it to run
         * the nested CmuTagBase mapper over the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
            @Override
            public CmuTagBase read(ResponseReader reader) {
              return cmuTagBaseFieldMapper.map(reader);
            }
          });
          // If readFragment returns null, this constructor throws, so a tag object without the
          // fragment fails to map.
          return new Fragments(cmuTagBase);
        }
      }
    }
  }

  public static class ShareMsg {
    /**
     * Only __typename is required. url, title and remark are optional and stay null when the reply
     * omits them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remark", "remark", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    final String title;

    final String remark;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ShareMsg(String __typename, String url, String title, String remark) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.title = title;
      this.remark = remark;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String title() {
      return this.title;
    }

    public String remark() {
      return this.remark;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], remark);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShareMsg{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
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
      if (o instanceof ShareMsg) {
        ShareMsg that = (ShareMsg) o;
        // __typename is non-null by construction. The other three fields compare equal when both
        // sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark));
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
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareMsg> {
      @Override
      public ShareMsg map(ResponseReader reader) {
        // Reads the four strings by index in the same order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ShareMsg(__typename, url, title, remark);
      }
    }
  }

  public static class LatestCampaign {
    /**
     * Only __typename is required. id, name and type are optional plain strings and stay null when
     * absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LatestCampaign(String __typename, String id, String name, String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.type = type;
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

    public String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LatestCampaign{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestCampaign) {
        LatestCampaign that = (LatestCampaign) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LatestCampaign> {
      @Override
      public LatestCampaign map(ResponseReader reader) {
        // Reads by index. A null __typename is rejected by the constructor, while null id, name or
        // type pass through.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String type = reader.readString($responseFields[3]);
        return new LatestCampaign(__typename, id, name, type);
      }
    }
  }

  public static class SearchRecommendPostsByHashTag {
    /**
     * Entry 1 is an optional list, so the field may be null when the reply omits it or sends null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Uses the fully qualified java.util.List because inside this class List names the nested post
     * type. Each element is one of those List objects.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchRecommendPostsByHashTag(String __typename, java.util.List<List> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast back to the nested List type. Null elements are written as null
          // objects instead of being marshalled.
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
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
        $toString = "SearchRecommendPostsByHashTag{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof SearchRecommendPostsByHashTag) {
        SearchRecommendPostsByHashTag that = (SearchRecommendPostsByHashTag) o;
        return this.__typename.equals(that.__typename)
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
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchRecommendPostsByHashTag> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchRecommendPostsByHashTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Every list element is read as an object through the single List.Mapper held by this
        // mapper.
        final java.util.List<List> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List>() {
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
        return new SearchRecommendPostsByHashTag(__typename, list);
      }
    }
  }

  public static class List {
    /**
     * postId is a required custom scalar of type CustomType.ID, read through the scalar adapters
     * rather than as a plain string. media is an optional object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("media", "media", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String postId;

    final Media media;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, String postId, Media media) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both __typename and postId are required, so a post without an id is rejected here.
      this.postId = Utils.checkNotNull(postId, "postId == null");
      this.media = media;
    }

    public String __typename() {
      return this.__typename;
    }

    public String postId() {
      return this.postId;
    }

    public Media media() {
      return this.media;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField. Entry 1 was created
          // with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], postId);
          writer.writeObject($responseFields[2], media != null ? media.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "postId=" + postId + ", "
          + "media=" + media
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
        // __typename and postId are non-null by construction and compared directly. Only media
        // needs the both-null check.
        return this.__typename.equals(that.__typename)
         && this.postId.equals(that.postId)
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media));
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
        h ^= postId.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw value with the adapter for CustomType.ID. The result is
        // assigned to String, so that adapter must yield a String.
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Media media = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Media>() {
          @Override
          public Media read(ResponseReader reader) {
            return mediaFieldMapper.map(reader);
          }
        });
        return new List(__typename, postId, media);
      }
    }
  }

  public static class Media {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Fully qualified for the same reason as in SearchRecommendPostsByHashTag. Elements are List1
     * media items, not the post type.
     */
    final java.util.List<List1> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Media(String __typename, java.util.List<List1> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<List1> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to List1 and marshalled. A null element is written as a null
          // object.
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List1) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Media) {
        Media that = (Media) o;
        return this.__typename.equals(that.__typename)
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
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media> {
      /**
       * Shares the name listFieldMapper with List's mapper field but maps List1 items.
       */
      final List1.Mapper listFieldMapper = new List1.Mapper();

      @Override
      public Media map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each media item is read as an object through the single List1.Mapper. The whole list is
        // optional.
        final java.util.List<List1> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List1>() {
          @Override
          public List1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List1>() {
              @Override
              public List1 read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new Media(__typename, list);
      }
    }
  }

  public static class List1 {
    /**
     * Entry 0 is the required __typename that is read and written. The cmuMedia fragment is read
     * through List1.Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List1(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both arguments are required; a null fragments holder is rejected, so every built item
      // carries CmuMedia.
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
          // Writes __typename, then the cmuMedia fragment into the same writer, so the fragment's
          // fields share this item's JSON object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List1{"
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
      if (o instanceof List1) {
        List1 that = (List1) o;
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

    public static final class Mapper implements ResponseFieldMapper<List1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads __typename first and then the cmuMedia fragment from the same reader, matching the
        // ...cmuMedia spread in the document.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List1(__typename, fragments);
      }
    }

    /**
     * Follows the same pattern as SearchCommunityTagDetail.Fragments but holds a CmuMedia. It is a
     * different nested type, so the two Fragments classes never compare equal.
     */
    public static class Fragments {
      final CmuMedia cmuMedia;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuMedia cmuMedia) {
        this.cmuMedia = Utils.checkNotNull(cmuMedia, "cmuMedia == null");
      }

      public CmuMedia cmuMedia() {
        return this.cmuMedia;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuMedia.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuMedia=" + cmuMedia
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
          return this.cmuMedia.equals(that.cmuMedia);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuMedia.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry named after __typename with no conditions. readFragment uses it to run
         * the CmuMedia mapper over the current item.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuMedia.Mapper cmuMediaFieldMapper = new CmuMedia.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuMedia cmuMedia = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuMedia>() {
            @Override
            public CmuMedia read(ResponseReader reader) {
              return cmuMediaFieldMapper.map(reader);
            }
          });
          // A null CmuMedia from readFragment makes this constructor throw, failing the mapping of
          // the item.
          return new Fragments(cmuMedia);
        }
      }
    }
  }
}
