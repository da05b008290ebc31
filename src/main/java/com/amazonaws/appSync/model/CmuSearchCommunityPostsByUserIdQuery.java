/*
 * Describes one GraphQL query that fetches a page of community posts for a user and turns the JSON
 * reply into immutable value objects. A caller creates the query through the constructor or the
 * Builder, and both wrap the four inputs in a Variables object that is fixed for the query's
 * lifetime. To send the query, composeRequestBody hands the whole query to
 * OperationRequestBodyComposer. To read the reply, parse goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper. Parsing runs top down:
 * Data.Mapper reads the root object, SearchCommunityPostsByUserId.Mapper reads its __typename and
 * passes the same reader to Fragments.Mapper, which delegates the listing to
 * CmuPostListingDefault.Mapper. The marshallers walk the same tree in reverse to write the objects
 * back out.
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

import javax.annotation.Nonnull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CmuSearchCommunityPostsByUserIdQuery implements Query<CmuSearchCommunityPostsByUserIdQuery.Data, CmuSearchCommunityPostsByUserIdQuery.Data, CmuSearchCommunityPostsByUserIdQuery.Variables> {
  /**
   * Returned unchanged by operationId(). When automatic persisted queries are requested, the
   * request can identify the query by this value, so it has to stay in step with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "075561065ce6f79a26498e83ca3d74e24ed674350f7c5062bdaec6407b41236b";

  /**
   * Minified once, at class load. Every fragment spread in the text needs its definition in the
   * same string, or the server cannot resolve it: cmuPostListingDefault pulls in
   * baseUserInfoWithBadges, cmuMedia and cmuTagBase, and those pull in cmuBadgeOnlyImage, cmuBadge
   * and levelImage. The page size is fixed at 10 in the text. $checkStatusUserId appears only
   * inside fragment fields such as hasLiked and hasFollowed, never as a root argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchCommunityPostsByUserId($page: Int!, $userId: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  searchCommunityPostsByUserId(page: $page, userId: $userId, readerUserId: $readerUserId, size: 10) {\n"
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
   * The returned name must match the operation name written after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchCommunityPostsByUserId";
    }
  };

  /**
   * Set once in the constructor, so the query object never changes after creation.
   */
  private final CmuSearchCommunityPostsByUserIdQuery.Variables variables;

  /**
   * page is a primitive, so it needs no null check, and it is not range-checked: a negative or
   * zero page goes to the server as is. Each of the three strings is rejected on null before
   * Variables is built, so no partly built query can exist.
   */
  public CmuSearchCommunityPostsByUserIdQuery(int page, @Nonnull String userId,
      @Nonnull String checkStatusUserId, @Nonnull String readerUserId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuSearchCommunityPostsByUserIdQuery.Variables(page, userId, checkStatusUserId, readerUserId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchCommunityPostsByUserIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchCommunityPostsByUserIdQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call, which builds its own nested mappers down to the fragment
    // level.
    return new CmuSearchCommunityPostsByUserIdQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchCommunityPostsByUserIdQuery.Data> parse(
      @Nonnull final BufferedSource source, @Nonnull final ScalarTypeAdapters scalarTypeAdapters
  ) throws IOException {
    // The other three parse overloads all end here, after filling in a BufferedSource and scalar
    // adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCommunityPostsByUserIdQuery.Data> parse(
      @Nonnull final ByteString byteString, @Nonnull final ScalarTypeAdapters scalarTypeAdapters
  ) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the main
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCommunityPostsByUserIdQuery.Data> parse(
      @Nonnull final BufferedSource source) throws IOException {
    // Uses the default adapters, so no custom scalar mapping applies to this reply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchCommunityPostsByUserIdQuery.Data> parse(
      @Nonnull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      @Nonnull final ScalarTypeAdapters scalarTypeAdapters) {
    // false/true means automatic persisted queries are off and the full document text goes into
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument,
      @Nonnull final ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; the two shorter ones fix them to
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuSearchCommunityPostsByUserIdQuery.Data wrapData(
      CmuSearchCommunityPostsByUserIdQuery.Data data) {
    // The Query declares Data as both the raw and the wrapped type, so wrapping returns the same
    // instance.
    return data;
  }

  /**
   * Mutable staging area for the four inputs. Until a setter runs, the strings are null and page
   * is 0, so build() without page(...) asks for page 0.
   */
  public static final class Builder {
    private int page;

    private @Nonnull String userId;

    private @Nonnull String checkStatusUserId;

    private @Nonnull String readerUserId;

    /**
     * Package-private; outside callers get an instance through
     * CmuSearchCommunityPostsByUserIdQuery.builder().
     */
    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder userId(@Nonnull String userId) {
      this.userId = userId;
      return this;
    }

    public Builder checkStatusUserId(@Nonnull String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder readerUserId(@Nonnull String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    /**
     * Example: builder().page(2).userId("a").checkStatusUserId("a").readerUserId("a").build()
     * succeeds, but leaving out readerUserId fails here, before the constructor repeats the same
     * checks.
     */
    public CmuSearchCommunityPostsByUserIdQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuSearchCommunityPostsByUserIdQuery(page, userId, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Holds each input twice: once as a typed field for the accessors and the marshaller, and once
   * in valueMap for generic lookups by variable name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order page, userId, checkStatusUserId, readerUserId.
     * transient keeps the map out of Java serialization, so after deserializing it is not restored
     * from the stream.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final @Nonnull String userId;

    private final @Nonnull String checkStatusUserId;

    private final @Nonnull String readerUserId;

    Variables(int page, @Nonnull String userId, @Nonnull String checkStatusUserId,
        @Nonnull String readerUserId) {
      this.page = page;
      this.userId = userId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      // page is autoboxed to an Integer here, because the map holds Objects.
      this.valueMap.put("page", page);
      this.valueMap.put("userId", userId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public int page() {
      return page;
    }

    public @Nonnull String userId() {
      return userId;
    }

    public @Nonnull String checkStatusUserId() {
      return checkStatusUserId;
    }

    public @Nonnull String readerUserId() {
      return readerUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map. Callers cannot add or change entries, and the map is never
      // written after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order as valueMap. The keys must match the $-names
      // declared in QUERY_DOCUMENT, and writeInt matches the Int! type declared for $page.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeString("userId", userId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Root object of the reply. It keeps only __typename itself and holds every other field through
   * the cmuPostListingDefault fragment.
   */
  public static class SearchCommunityPostsByUserId {
    /**
     * Descriptor for __typename, read by Mapper and written by marshaller() at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final @Nonnull String __typename;

    private final Fragments fragments;

    /**
     * Caches for toString and hashCode. transient keeps them out of serialization, and volatile
     * makes a value cached by one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityPostsByUserId(@Nonnull String __typename,
        @Nonnull Fragments fragments) {
      // checkNotNull returns its argument, so the null check and the assignment happen in one
      // step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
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
          // The fragment's fields go into the same writer right after __typename, so the output is
          // flat, matching the fragment spread in the query rather than a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. Both fields are final, so the cached text
      // keeps the nested objects' strings as they were at that first call.
      if ($toString == null) {
        $toString = "SearchCommunityPostsByUserId{"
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
      if (o instanceof SearchCommunityPostsByUserId) {
        SearchCommunityPostsByUserId that = (SearchCommunityPostsByUserId) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // If two threads race here, both compute the same value, so it does not matter which write
      // wins. Example: h = 1 * 1000003 = 1000003, then h ^= __typename.hashCode(), then h is
      // multiplied by 1000003 again (int overflow wraps silently), then h ^= fragments.hashCode().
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

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByUserId> {
      /**
       * Created once per Mapper and reused for every map call.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityPostsByUserId map(ResponseReader reader) {
        // Reads __typename first, then reads the fragment's fields from the same reader, because
        // both belong to one JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByUserId(__typename, fragments);
      }
    }

    /**
     * Wrapper for the parsed fragment data, so more fragments could sit beside
     * cmuPostListingDefault without changing the parent's constructor.
     */
    public static class Fragments {
      final @Nonnull CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final CmuPostListingDefault $cmuPostListingDefault = cmuPostListingDefault;
            // Delegates to the fragment's own marshaller, which writes its fields at the current
            // level of the writer.
            writer.writeFragment($cmuPostListingDefault.marshaller());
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
         * A fragment descriptor keyed on __typename, which tells the reader to resolve the
         * fragment against the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback passes the reader to the fragment mapper, which parses the post list. A
          // null result would make the Fragments constructor throw.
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
   * Top-level reply data. Its single field may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Mirrors the root field's arguments in QUERY_DOCUMENT: page, userId and readerUserId are
     * variable references resolved from Variables, and size is the literal 10. checkStatusUserId
     * is not listed because it is not a root argument. true marks the field as optional. The map
     * builder is sized for its four entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPostsByUserId", "searchCommunityPostsByUserId", new UnmodifiableMapBuilder<String, Object>(4)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
        .build())
        .put("size", 10)
      .build(), true, Collections.emptyList())
    };

    final SearchCommunityPostsByUserId searchCommunityPostsByUserId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, because the root field is optional in the reply.
     */
    public Data(SearchCommunityPostsByUserId searchCommunityPostsByUserId) {
      this.searchCommunityPostsByUserId = searchCommunityPostsByUserId;
    }

    public SearchCommunityPostsByUserId searchCommunityPostsByUserId() {
      return this.searchCommunityPostsByUserId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root object is written as a null value instead of calling a marshaller.
          writer.writeObject($responseFields[0], searchCommunityPostsByUserId != null ? searchCommunityPostsByUserId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityPostsByUserId=" + searchCommunityPostsByUserId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuSearchCommunityPostsByUserIdQuery.Data) {
        CmuSearchCommunityPostsByUserIdQuery.Data that = (CmuSearchCommunityPostsByUserIdQuery.Data) o;
        // Two Data objects that both hold null compare equal. Otherwise the root objects' own
        // equals decides.
        return (this.searchCommunityPostsByUserId == null) ? (that.searchCommunityPostsByUserId == null) : this.searchCommunityPostsByUserId.equals(that.searchCommunityPostsByUserId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null root object adds 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (searchCommunityPostsByUserId == null) ? 0 : searchCommunityPostsByUserId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuSearchCommunityPostsByUserIdQuery.Data> {
      final SearchCommunityPostsByUserId.Mapper searchCommunityPostsByUserIdFieldMapper = new SearchCommunityPostsByUserId.Mapper();

      @Override
      public CmuSearchCommunityPostsByUserIdQuery.Data map(ResponseReader reader) {
        // The field descriptor marks the root object as optional, so a null result from readObject
        // is stored unchanged. A non-null object is parsed by the reused
        // SearchCommunityPostsByUserId mapper.
        final SearchCommunityPostsByUserId searchCommunityPostsByUserId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPostsByUserId>() {
          @Override
          public SearchCommunityPostsByUserId read(ResponseReader reader) {
            return searchCommunityPostsByUserIdFieldMapper.map(reader);
          }
        });
        return new CmuSearchCommunityPostsByUserIdQuery.Data(searchCommunityPostsByUserId);
      }
    }
  }
}
