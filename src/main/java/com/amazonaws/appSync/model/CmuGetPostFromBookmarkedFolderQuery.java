/*
 * Builds a GraphQL query that fetches one page of posts saved in a user's bookmark folder, and
 * turns the server's JSON reply back into typed objects. The outer class holds the minified query
 * text and the four input values. It also holds the hooks the Apollo runtime calls: variables()
 * for the request, composeRequestBody() to serialize it, and parse() or responseFieldMapper() to
 * read the reply. Reading runs top-down from Data.Mapper to GetPostFromBookmarkedFolder.Mapper to
 * Fragments.Mapper and into CmuPostListingDefault.Mapper, while each marshaller writes the same
 * tree back in the same order. Instances come from the constructor or from Builder, and both
 * reject a null user id.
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

/**
 * Its only instance state is the Variables object, which is set once in the constructor, so one
 * query object can be composed or parsed any number of times.
 */
public final class CmuGetPostFromBookmarkedFolderQuery implements Query<CmuGetPostFromBookmarkedFolderQuery.Data, CmuGetPostFromBookmarkedFolderQuery.Data, CmuGetPostFromBookmarkedFolderQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId() so the request composer and runtime can tell this
   * operation apart.
   */
  public static final String OPERATION_ID = "90a1107451f8ece361b604d908d0b101ac610d68f45ebe74b8ccb6bcbb888925";

  /**
   * The text is minified once, when the class loads. Page size is fixed at 10 inside the document,
   * so callers choose only which page to fetch. checkStatusUserId feeds every hasLiked,
   * hasBookmarked and hasFollowed flag, so those flags describe that reader, not the owner of the
   * folder. The variable names declared here must match the keys in Variables and the variableName
   * entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetPostFromBookmarkedFolder($bookmarkUserId: String!, $bookmarkFolderId: Int!, $checkStatusUserId: String!, $page: Int!) {\n"
        + "  getPostFromBookmarkedFolder(userId: $bookmarkUserId, folderId: $bookmarkFolderId, readerUserId: $checkStatusUserId, size: 10, page: $page) {\n"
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
   * Returned by name(), and matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetPostFromBookmarkedFolder";
    }
  };

  private final CmuGetPostFromBookmarkedFolderQuery.Variables variables;

  /**
   * Both string ids are checked here because Variables does no checks of its own. The two ints are
   * taken as given, with no range check on the folder id or the page.
   */
  public CmuGetPostFromBookmarkedFolderQuery(@NotNull String bookmarkUserId, int bookmarkFolderId,
      @NotNull String checkStatusUserId, int page) {
    Utils.checkNotNull(bookmarkUserId, "bookmarkUserId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    // Variables is created once here, so the query's inputs are fixed for its lifetime. Fetching
    // another page means building a new query with a different page value.
    variables = new CmuGetPostFromBookmarkedFolderQuery.Variables(bookmarkUserId, bookmarkFolderId, checkStatusUserId, page);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuGetPostFromBookmarkedFolderQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; mappers hold only nested mapper instances, never parsed
   * data.
   */
  @Override
  public ResponseFieldMapper<CmuGetPostFromBookmarkedFolderQuery.Data> responseFieldMapper() {
    return new CmuGetPostFromBookmarkedFolderQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands the whole parse to Apollo's SimpleOperationResponseParser, passing this operation so the
   * parser can reach the mapper from responseFieldMapper().
   */
  @Override
  public Response<CmuGetPostFromBookmarkedFolderQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetPostFromBookmarkedFolderQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into an Okio Buffer so that the BufferedSource overload does the
    // work; all four parse overloads end up in that one method.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetPostFromBookmarkedFolderQuery.Data> parse(
      final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetPostFromBookmarkedFolderQuery.Data> parse(
      final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text and does not use automatic persisted queries: autoPersistQueries
    // is false and withQueryDocument is true.
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Gives the caller control of both flags; the two shorter overloads fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns its argument unchanged because Data is both the raw data type and the wrapped type in
   * this Query's generics.
   */
  @Override
  public CmuGetPostFromBookmarkedFolderQuery.Data wrapData(CmuGetPostFromBookmarkedFolderQuery.Data data) {
    return data;
  }

  /**
   * Holds the four input values twice: as typed fields for the getters and the marshaller, and as
   * an ordered map for valueMap(). Both are filled once in the constructor and never change
   * afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the
     * constructor puts them. Being transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String bookmarkUserId;

    private final int bookmarkFolderId;

    private final @NotNull String checkStatusUserId;

    private final int page;

    /**
     * Package-private and unchecked; the outer constructor and Builder.build() validate the
     * strings before this is called. The ints are boxed when they go into the map.
     */
    Variables(@NotNull String bookmarkUserId, int bookmarkFolderId, @NotNull String checkStatusUserId,
        int page) {
      this.bookmarkUserId = bookmarkUserId;
      this.bookmarkFolderId = bookmarkFolderId;
      this.checkStatusUserId = checkStatusUserId;
      this.page = page;
      this.valueMap.put("bookmarkUserId", bookmarkUserId);
      this.valueMap.put("bookmarkFolderId", bookmarkFolderId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("page", page);
    }

    public @NotNull String bookmarkUserId() {
      return bookmarkUserId;
    }

    public int bookmarkFolderId() {
      return bookmarkFolderId;
    }

    public @NotNull String checkStatusUserId() {
      return checkStatusUserId;
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each value with its GraphQL type, String for the two ids and Int for the folder id
      // and page. This matches the String! and Int! declarations in QUERY_DOCUMENT and uses the
      // same key order as valueMap().
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("bookmarkUserId", bookmarkUserId);
          writer.writeInt("bookmarkFolderId", bookmarkFolderId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * Wraps the top-level result object. All of its listing fields come from the
   * cmuPostListingDefault fragment, so this class holds only __typename plus the parsed fragment.
   */
  public static class GetPostFromBookmarkedFolder {
    /**
     * The false argument marks __typename as a required, non-optional String field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.Fragments fragments;

    /**
     * Lazily filled caches for toString and hashCode. Every field they depend on is final, so a
     * cached value never goes stale, and two threads racing on first use compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetPostFromBookmarkedFolder(@NotNull String __typename,
        @NotNull CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.Fragments fragments() {
      return this.fragments;
    }

    /**
     * __typename is written first. The fragment marshaller then writes its fields into the same
     * writer, so they appear flattened into this object, as the ...cmuPostListingDefault spread
     * requires.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused, so the nested objects' toString methods run only once.
      if ($toString == null) {
        $toString = "GetPostFromBookmarkedFolder{"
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
      // Compares by value and ignores the caches; an equal __typename and an equal fragment are
      // enough.
      if (o instanceof CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder) {
        CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder that = (CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a typename hash t and a fragments hash f, h = ((1 * 1000003) ^ t) *
      // 1000003 ^ f. Overflow wraps as Java int arithmetic does. The result is computed once and
      // then returned from the cache.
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

    public static final class Mapper implements ResponseFieldMapper<CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder> {
      /**
       * One fragment mapper per Mapper instance, reused for every object this mapper reads.
       */
      final CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.Fragments.Mapper fragmentsFieldMapper = new CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.Fragments.Mapper();

      @Override
      public CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder map(
          ResponseReader reader) {
        // Reads __typename, then hands the same reader to the fragment mapper, because the
        // fragment's fields sit on this same JSON object rather than in a nested one. A null
        // __typename or a null fragment makes the constructor below throw.
        final String __typename = reader.readString($responseFields[0]);
        final CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on this object. Its constructor rejects null, so every
     * instance carries a listing.
     */
    public static class Fragments {
      final @NotNull CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public @NotNull CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = cmuPostListingDefault.marshaller();
            // writeFragment lets the fragment's marshaller write into the enclosing object instead
            // of opening a new one.
            writer.writeFragment($fieldMarshaller);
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
         * A fragment pseudo-field keyed on __typename with no type conditions.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous reader forwards to the shared field mapper, so one
          // CmuPostListingDefault.Mapper serves every read. If the read yields null, the Fragments
          // constructor throws.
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

  public static class Data implements Operation.Data {
    /**
     * The arguments mirror QUERY_DOCUMENT. Each variable argument is a map with kind Variable and
     * its variableName, so Apollo can substitute the value from Variables, while size is the
     * literal 10. The true flag marks the field optional, so getPostFromBookmarkedFolder may be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getPostFromBookmarkedFolder", "getPostFromBookmarkedFolder", new UnmodifiableMapBuilder<String, Object>(5)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookmarkUserId")
        .build())
        .put("folderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookmarkFolderId")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkStatusUserId")
        .build())
        .put("size", 10)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder getPostFromBookmarkedFolder;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested classes, because the field is optional in the
     * response.
     */
    public Data(CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder getPostFromBookmarkedFolder) {
      this.getPostFromBookmarkedFolder = getPostFromBookmarkedFolder;
    }

    public CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder getPostFromBookmarkedFolder() {
      return this.getPostFromBookmarkedFolder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is passed as a null marshaller instead of calling its marshaller()
          // method.
          writer.writeObject($responseFields[0], getPostFromBookmarkedFolder != null ? getPostFromBookmarkedFolder.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getPostFromBookmarkedFolder=" + getPostFromBookmarkedFolder
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetPostFromBookmarkedFolderQuery.Data) {
        CmuGetPostFromBookmarkedFolderQuery.Data that = (CmuGetPostFromBookmarkedFolderQuery.Data) o;
        // Two Data objects that both hold a null result are equal; a null result and a non-null
        // result are not.
        return ((this.getPostFromBookmarkedFolder == null) ? (that.getPostFromBookmarkedFolder == null) : this.getPostFromBookmarkedFolder.equals(that.getPostFromBookmarkedFolder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so such a Data hashes to 1 * 1000003 = 1000003.
        h ^= (getPostFromBookmarkedFolder == null) ? 0 : getPostFromBookmarkedFolder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuGetPostFromBookmarkedFolderQuery.Data> {
      final CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.Mapper getPostFromBookmarkedFolderFieldMapper = new CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder.Mapper();

      @Override
      public CmuGetPostFromBookmarkedFolderQuery.Data map(ResponseReader reader) {
        // The anonymous reader forwards to the single nested mapper created together with this
        // Data.Mapper.
        final CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder getPostFromBookmarkedFolder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder>() {
          @Override
          public CmuGetPostFromBookmarkedFolderQuery.GetPostFromBookmarkedFolder read(
              ResponseReader reader) {
            return getPostFromBookmarkedFolderFieldMapper.map(reader);
          }
        });
        return new CmuGetPostFromBookmarkedFolderQuery.Data(getPostFromBookmarkedFolder);
      }
    }
  }

  /**
   * Builder for {@link CmuGetPostFromBookmarkedFolderQuery}.
   */
  public static final class Builder {
    /**
     * Fields start as null and 0. An int left unset is sent as 0, while an unset string makes
     * build() fail.
     */
    private @NotNull String bookmarkUserId;

    private int bookmarkFolderId;

    private @NotNull String checkStatusUserId;

    private int page;

    Builder() {
    }

    public Builder bookmarkUserId(@NotNull String bookmarkUserId) {
      this.bookmarkUserId = bookmarkUserId;
      return this;
    }

    /**
     * Folder's ID that was bookmarked.
     */
    public Builder bookmarkFolderId(int bookmarkFolderId) {
      this.bookmarkFolderId = bookmarkFolderId;
      return this;
    }

    public Builder checkStatusUserId(@NotNull String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    /**
     * Page number.
     */
    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * The strings are checked here and again in the constructor. The Builder can be reused: each
     * build() makes a new query from the Builder's current values.
     */
    public CmuGetPostFromBookmarkedFolderQuery build() {
      Utils.checkNotNull(bookmarkUserId, "bookmarkUserId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuGetPostFromBookmarkedFolderQuery(bookmarkUserId, bookmarkFolderId, checkStatusUserId, page);
    }
  }
}
