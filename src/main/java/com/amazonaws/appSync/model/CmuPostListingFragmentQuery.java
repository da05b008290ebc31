/*
 * Defines one GraphQL query that fetches a page of community posts for a tag and subtag, and turns
 * the JSON reply into typed objects. The caller builds the query through the constructor or
 * Builder, which stores the five arguments in an immutable Variables object. composeRequestBody
 * sends the document and variables, and parse hands the reply to the Apollo parser. That parser
 * walks Data.Mapper, then SearchCommunityPostsByTagAndSubtagId.Mapper, then Fragments.Mapper, and
 * the Fragments mapper hands the listing body to the CmuPostListingDefault fragment's own mapper.
 * marshaller() on each level writes the objects back out in the same shape.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CmuPostListingFragmentQuery implements Query<CmuPostListingFragmentQuery.Data, CmuPostListingFragmentQuery.Data, CmuPostListingFragmentQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns for this operation; it is constant and does not
   * depend on the variable values.
   */
  public static final String OPERATION_ID = "f5d05bb97e2f480f2b8639ef89a8f77143b506c9016838ffbf47be181bb02302";

  /**
   * Minified once, when the class loads, and shared by every instance. All five variables are
   * declared here, but only page, tagId, subtagId and readerUserId go to the root field.
   * checkStatusUserId is used only inside the fragment, for the hasFollowed, hasLiked and
   * hasBookmarked flags. Page size is the literal 12, so callers cannot change it. Every fragment
   * spread here (cmuPostListingDefault, cmuMedia, cmuTagBase and so on) must have its definition
   * in the same string, or the server cannot resolve it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuPostListingFragmentQuery($page: Int!, $tagId: String!, $subtagId: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  searchCommunityPostsByTagAndSubtagId(page: $page, tagId: $tagId, subtagId: $subtagId, readerUserId: $readerUserId, size: 12) {\n"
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
   * A single shared instance that always reports the same operation name, whatever the variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuPostListingFragmentQuery";
    }
  };

  /**
   * Set once in the constructor; every request and variables() call sees the same values.
   */
  private final CmuPostListingFragmentQuery.Variables variables;

  /**
   * Rejects a null in any of the four strings with a NullPointerException carrying the named
   * message. page is a primitive int, so any value, including 0 or a negative number, passes
   * unchecked.
   */
  public CmuPostListingFragmentQuery(int page, @NotNull String tagId,
      @NotNull String subtagId, @NotNull String checkStatusUserId,
      @NotNull String readerUserId) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(subtagId, "subtagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    this.variables = new CmuPostListingFragmentQuery.Variables(page, tagId, subtagId, checkStatusUserId, readerUserId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuPostListingFragmentQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper each call; that mapper builds its nested child mappers once and reuses
   * them for every field it reads.
   */
  @Override
  public ResponseFieldMapper<CmuPostListingFragmentQuery.Data> responseFieldMapper() {
    return new CmuPostListingFragmentQuery.Data.Mapper();
  }

  /**
   * The Builder's page field starts at 0, so a query built without calling page(...) requests page
   * 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped result type of this operation, so the parsed object is
   * returned unchanged.
   */
  @Override
  public CmuPostListingFragmentQuery.Data wrapData(CmuPostListingFragmentQuery.Data data) {
    return data;
  }

  /**
   * The other three parse overloads all end here. A ByteString is first copied into an okio
   * Buffer, and overloads with no adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CmuPostListingFragmentQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostListingFragmentQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostListingFragmentQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuPostListingFragmentQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the same flags as the overload below: no automatic query persistence, and the full query
   * document included in the body.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Lets the caller choose persisted-query mode and whether to leave out the document text; the
   * other two overloads fix these to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the parsed reply, holding the one top-level field; the field is null when the server
   * returns null for it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPostsByTagAndSubtagId", "searchCommunityPostsByTagAndSubtagId", new UnmodifiableMapBuilder<String, Object>(5)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
        .build())
        .put("subtagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "subtagId")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
        .build())
        .put("size", 12)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId;

    /**
     * Caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so other threads see a stored value. Two threads may both compute a value, but
     * since the fields are final they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId) {
      this.searchCommunityPostsByTagAndSubtagId = searchCommunityPostsByTagAndSubtagId;
    }

    @Nullable
    public SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId() {
      return this.searchCommunityPostsByTagAndSubtagId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for the field when no listing was returned, rather than
          // skipping it.
          writer.writeObject($responseFields[0], searchCommunityPostsByTagAndSubtagId != null ? searchCommunityPostsByTagAndSubtagId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and reused afterwards; this works because every field it prints is
      // final.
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
      if (o instanceof CmuPostListingFragmentQuery.Data) {
        CmuPostListingFragmentQuery.Data that = (CmuPostListingFragmentQuery.Data) o;
        // Two Data objects with null listings are equal; otherwise equality is delegated to the
        // listing's equals.
        return ((this.searchCommunityPostsByTagAndSubtagId == null) ? (that.searchCommunityPostsByTagAndSubtagId == null) : this.searchCommunityPostsByTagAndSubtagId.equals(that.searchCommunityPostsByTagAndSubtagId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 and is multiplied by 1000003 before each field is XORed in. With a
      // null listing the result is 1 * 1000003 ^ 0 = 1000003. $hashCode is written before the
      // volatile flag, so any thread that sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityPostsByTagAndSubtagId == null) ? 0 : searchCommunityPostsByTagAndSubtagId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuPostListingFragmentQuery.Data> {
      /**
       * Created once per Data.Mapper and reused across reads, so mapping does not build a new
       * child mapper for each field.
       */
      final CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.Mapper searchCommunityPostsByTagAndSubtagIdFieldMapper = new CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.Mapper();

      @Override
      public CmuPostListingFragmentQuery.Data map(ResponseReader reader) {
        // The ObjectReader callback maps the nested JSON object. The resulting value may be null,
        // which the @Nullable field allows.
        final CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId>() {
          @Override
          public CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId read(
              ResponseReader reader) {
            return searchCommunityPostsByTagAndSubtagIdFieldMapper.map(reader);
          }
        });
        return new CmuPostListingFragmentQuery.Data(searchCommunityPostsByTagAndSubtagId);
      }
    }
  }

  /**
   * Wraps the root field's result: its GraphQL type name plus the fields read through the
   * cmuPostListingDefault fragment.
   */
  public static class SearchCommunityPostsByTagAndSubtagId {
    /**
     * The marshaller and Mapper below use only entry 0 to read and write __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityPostsByTagAndSubtagId(@NotNull String __typename,
        @NotNull Fragments fragments) {
      // checkNotNull returns its argument, so validation and assignment happen in one step; a null
      // throws a NullPointerException with the given message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename and the fragment's fields go to the same writer, so the fragment's fields
          // land on the same JSON object level, not under a nested key.
          writer.writeString($responseFields[0], __typename);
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

    /**
     * Both fields are guaranteed non-null by the constructor, so they are compared directly
     * without null checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId) {
        CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId that = (CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId) o;
        return (this.__typename.equals(that.__typename)) 
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, folding two fields in order: h = (1 * 1000003 ^
      // typenameHash) * 1000003 ^ fragmentsHash.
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
      final CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.Fragments.Mapper fragmentsFieldMapper = new CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.Fragments.Mapper();

      @Override
      public SearchCommunityPostsByTagAndSubtagId map(ResponseReader reader) {
        // Both reads use the same reader positioned on the same JSON object, so the fragment
        // mapper sees the fields that sit beside __typename. A missing __typename reaches the
        // constructor as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByTagAndSubtagId(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on this selection. The fragment's own class owns the listing
     * fields, so other queries that spread the same fragment share that type.
     */
    public static class Fragments {
      @NotNull
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      @NotNull
      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment marshaller add its fields to the enclosing object
            // rather than opening a nested one.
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

      /**
       * Equality and hashing depend only on the fragment value, which the constructor guarantees
       * is non-null.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.Fragments) {
          CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.Fragments that = (CmuPostListingFragmentQuery.SearchCommunityPostsByTagAndSubtagId.Fragments) o;
          return (this.cmuPostListingDefault.equals(that.cmuPostListingDefault));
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
         * A fragment entry keyed on __typename with no conditions attached, so it is not filtered
         * by a type condition.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and reused for every read.
         */
        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws a NullPointerException,
          // so a listing without the fragment data cannot be built.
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
   * Mutable holder for the five query arguments. Setters can be called in any order and more than
   * once, and the last value wins.
   */
  public static final class Builder {
    private int page;

    private String tagId;

    private String subtagId;

    private String checkStatusUserId;

    private String readerUserId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder tagId(@NotNull String tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder subtagId(@NotNull String subtagId) {
      this.subtagId = subtagId;
      return this;
    }

    public Builder checkStatusUserId(@NotNull String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder readerUserId(@NotNull String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    /**
     * Reports a missing string argument with the same message the constructor would use, before
     * any query object is created; page needs no check because it defaults to 0.
     */
    public CmuPostListingFragmentQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(subtagId, "subtagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuPostListingFragmentQuery(page, tagId, subtagId, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Immutable argument set for one query. The typed fields feed marshaller(), and the map feeds
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the insertion order page, tagId, subtagId, checkStatusUserId,
     * readerUserId. It is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final String tagId;

    private final String subtagId;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * Package-private, so instances come only from the query constructor, which has already
     * rejected null strings.
     */
    Variables(int page, @NotNull String tagId, @NotNull String subtagId,
        @NotNull String checkStatusUserId, @NotNull String readerUserId) {
      this.page = page;
      this.tagId = tagId;
      this.subtagId = subtagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      // page is boxed to an Integer when it goes into the map; the four strings are stored as
      // given.
      this.valueMap.put("page", page);
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("subtagId", subtagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public int page() {
      return page;
    }

    public String tagId() {
      return tagId;
    }

    public String subtagId() {
      return subtagId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    /**
     * Returns a read-only view, so callers cannot change the arguments; the backing map is never
     * modified after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the five arguments in the same order and under the same names as the $-variables
      // declared in QUERY_DOCUMENT; page goes through writeInt and the rest through writeString.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeString("tagId", tagId);
          writer.writeString("subtagId", subtagId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }
}
