/*
 * Defines a GraphQL query operation for the Apollo Java runtime that asks for a page of community
 * posts filtered by user and post status, and maps the JSON reply into immutable objects. Callers
 * build it through the public constructor or the Builder. Both reject null string arguments and
 * store the values in a Variables object, which supplies the name-to-value map and the marshaller
 * that writes them into the request body. On the reply side, parse hands the source to the library
 * parser, which drives Data.Mapper. That mapper reads the optional root object and delegates the
 * listing fields to the shared fragment mapper.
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

public final class CmuSearchCommunityPostsByPostStatusQuery implements Query<CmuSearchCommunityPostsByPostStatusQuery.Data, CmuSearchCommunityPostsByPostStatusQuery.Data, CmuSearchCommunityPostsByPostStatusQuery.Variables> {
    /**
     * Fixed identifier that operationId() returns. It lets the request composer identify the
     * operation without relying on the document text.
     */
    public static final String OPERATION_ID = "529ccf8b476c9849b7f588252c5fba7191517414a6b73961172dde56261c43cb";
    
    /**
     * The document is minified once, at class initialisation, and reused by queryDocument(). It
     * declares six variables but passes only five to the root field. checkStatusUserId is used
     * only inside the fragment, by hasLiked, hasBookmarked and both hasFollowed fields. Page size
     * is fixed at 10 in this text and must stay equal to the size entry in Data's field arguments.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchCommunityPostsByPostStatus($page: Int!, $userId: String!, $checkStatusUserId: String!, $postStatus: String!, $sortBy: String!, $sort: String!) {\n" +
    "  searchCommunityPostsByUserId(page: $page, userId: $userId, postStatus: $postStatus, sortBy: $sortBy, sort: $sort, size: 10) {\n" +
    "    __typename\n" +
    "    ...cmuPostListingDefault\n" +
    "  }\n" +
    "}\n" +
    "fragment cmuPostListingDefault on SearchPostListing {\n" +
    "  __typename\n" +
    "  list {\n" +
    "    __typename\n" +
    "    media {\n" +
    "      __typename\n" +
    "      list {\n" +
    "        __typename\n" +
    "        ...cmuMedia\n" +
    "      }\n" +
    "    }\n" +
    "    commentCount\n" +
    "    reactionCount\n" +
    "    content\n" +
    "    displayDateStr\n" +
    "    postDate\n" +
    "    postId\n" +
    "    title\n" +
    "    tagDetail {\n" +
    "      __typename\n" +
    "      mainTags {\n" +
    "        __typename\n" +
    "        ...cmuTagBase\n" +
    "        hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n" +
    "      }\n" +
    "      subTags {\n" +
    "        __typename\n" +
    "        ...cmuTagBase\n" +
    "      }\n" +
    "    }\n" +
    "    hasLiked(userIdCheckLiked: $checkStatusUserId)\n" +
    "    hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n" +
    "    locationFullAddress\n" +
    "    latitude\n" +
    "    longitude\n" +
    "    locationName\n" +
    "    reactionType {\n" +
    "      __typename\n" +
    "      payload {\n" +
    "        __typename\n" +
    "        items {\n" +
    "          __typename\n" +
    "          reactionTypeId\n" +
    "          icon\n" +
    "          name\n" +
    "          activate\n" +
    "        }\n" +
    "      }\n" +
    "    }\n" +
    "    updatedAt\n" +
    "    userInfo {\n" +
    "      __typename\n" +
    "      ...baseUserInfoWithBadges\n" +
    "      hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n" +
    "      level {\n" +
    "        __typename\n" +
    "        ...levelImage\n" +
    "      }\n" +
    "    }\n" +
    "    shareMsg {\n" +
    "      __typename\n" +
    "      title\n" +
    "      url\n" +
    "      remark\n" +
    "    }\n" +
    "    firebaseDateStr\n" +
    "    displayCampaignTag\n" +
    "  }\n" +
    "}\n" +
    "fragment baseUserInfoWithBadges on UserInfo {\n" +
    "  __typename\n" +
    "  id\n" +
    "  name\n" +
    "  imagePath\n" +
    "  badges {\n" +
    "    __typename\n" +
    "    list {\n" +
    "      __typename\n" +
    "      wear\n" +
    "      badgeDetail {\n" +
    "        __typename\n" +
    "        id\n" +
    "        ...cmuBadgeOnlyImage\n" +
    "      }\n" +
    "    }\n" +
    "  }\n" +
    "  verifiedBadge\n" +
    "}\n" +
    "fragment cmuBadgeOnlyImage on BadgeDetail {\n" +
    "  __typename\n" +
    "  badgeImgInfo {\n" +
    "    __typename\n" +
    "    imageURL\n" +
    "    width\n" +
    "    height\n" +
    "  }\n" +
    "}\n" +
    "fragment cmuMedia on MediaItems {\n" +
    "  __typename\n" +
    "  height\n" +
    "  width\n" +
    "  mediaId\n" +
    "  mediaType\n" +
    "  src\n" +
    "  thumbnailUrl\n" +
    "  matomo_ma_ti\n" +
    "}\n" +
    "fragment cmuTagBase on Tag {\n" +
    "  __typename\n" +
    "  type\n" +
    "  name\n" +
    "  id\n" +
    "  tagImgInfo {\n" +
    "    __typename\n" +
    "    imageURL\n" +
    "    width\n" +
    "    height\n" +
    "  }\n" +
    "  badges {\n" +
    "    __typename\n" +
    "    ...cmuBadge\n" +
    "  }\n" +
    "  level {\n" +
    "    __typename\n" +
    "    ...levelImage\n" +
    "  }\n" +
    "  unusedFields\n" +
    "  hashtagSuggestion\n" +
    "  verifiedBadge\n" +
    "}\n" +
    "fragment cmuBadge on BadgeDetail {\n" +
    "  __typename\n" +
    "  id\n" +
    "  name\n" +
    "  description\n" +
    "  tagId\n" +
    "  badgeImgInfo {\n" +
    "    __typename\n" +
    "    imageURL\n" +
    "    width\n" +
    "    height\n" +
    "  }\n" +
    "}\n" +
    "fragment levelImage on Level {\n" +
    "  __typename\n" +
    "  level\n" +
    "  imgInfo {\n" +
    "    __typename\n" +
    "    imageURL\n" +
    "    width\n" +
    "    height\n" +
    "  }\n" +
    "}"
  );

  /**
   * A single shared instance, so every query object reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchCommunityPostsByPostStatus";
    }
  };

  /**
   * Holds the only per-request state. It is set once in the constructor and never replaced, so one
   * query object always sends the same arguments.
   */
  private final CmuSearchCommunityPostsByPostStatusQuery.Variables variables;

  /**
   * page is a primitive and cannot be null. Any int is accepted, including zero and negative
   * values, because no range check is made here.
   */
  public CmuSearchCommunityPostsByPostStatusQuery(int page, String userId,
      String checkStatusUserId, String postStatus, String sortBy,
      String sort) {
    // These checks fail fast with a named message before a Variables object exists. A null would
    // otherwise reach the request body and be sent for a variable that the document declares
    // non-null.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(postStatus, "postStatus == null");
    Utils.checkNotNull(sortBy, "sortBy == null");
    Utils.checkNotNull(sort, "sort == null");
    // Variables keeps both the typed fields and an ordered map, filled in constructor-argument
    // order.
    variables = new CmuSearchCommunityPostsByPostStatusQuery.Variables(page, userId, checkStatusUserId, postStatus, sortBy, sort);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchCommunityPostsByPostStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchCommunityPostsByPostStatusQuery.Data> responseFieldMapper() {
    // A fresh mapper is built on each call. Each one creates its own nested mappers, so no mapper
    // state is shared between parses.
    return new CmuSearchCommunityPostsByPostStatusQuery.Data.Mapper();
  }

  /**
   * The returned Builder starts with page 0 and every string null, so build() fails unless all
   * five strings are set.
   */
  public static CmuSearchCommunityPostsByPostStatusQuery.Builder builder() {
    return new CmuSearchCommunityPostsByPostStatusQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchCommunityPostsByPostStatusQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the JSON source, calls responseFieldMapper() to build Data, and
    // wraps the result together with any errors in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCommunityPostsByPostStatusQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that both input forms share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCommunityPostsByPostStatusQuery.Data> parse(
      final BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters. Custom scalar mappings need the two-argument
    // overloads.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchCommunityPostsByPostStatusQuery.Data> parse(
      final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags here: no automatic persisted-query mode, and the full document is included in
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight through. For example, autoPersistQueries true with
    // withQueryDocument false leaves the document text out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuSearchCommunityPostsByPostStatusQuery.Data wrapData(
      CmuSearchCommunityPostsByPostStatusQuery.Data data) {
    // Returns the argument unchanged, because the operation's raw and wrapped data types are the
    // same class.
    return data;
  }

  /**
   * Mutable, unsynchronised collector for the six arguments. Each setter overwrites the previous
   * value and returns this for chaining.
   */
  public static final class Builder {
    /**
     * Defaults to 0 when page(int) is never called, since Java gives an int field that value.
     */
    private int page;

    private String userId;

    private String checkStatusUserId;

    private String postStatus;

    private String sortBy;

    private String sort;

    /**
     * Package-private, so outside code obtains a Builder only through the static builder() method.
     */
    Builder() {
    }

    public CmuSearchCommunityPostsByPostStatusQuery.Builder page(int page) {
      this.page = page;
      return this;
    }

    public CmuSearchCommunityPostsByPostStatusQuery.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmuSearchCommunityPostsByPostStatusQuery.Builder checkStatusUserId(
        String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public CmuSearchCommunityPostsByPostStatusQuery.Builder postStatus(
        String postStatus) {
      this.postStatus = postStatus;
      return this;
    }

    public CmuSearchCommunityPostsByPostStatusQuery.Builder sortBy(String sortBy) {
      this.sortBy = sortBy;
      return this;
    }

    public CmuSearchCommunityPostsByPostStatusQuery.Builder sort(String sort) {
      this.sort = sort;
      return this;
    }

    /**
     * Repeats the constructor's null checks with the same messages, so a missing setter call fails
     * here. The Builder can be reused: calling build() again with the same fields gives an equal
     * but separate query.
     */
    public CmuSearchCommunityPostsByPostStatusQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(postStatus, "postStatus == null");
      Utils.checkNotNull(sortBy, "sortBy == null");
      Utils.checkNotNull(sort, "sort == null");
      // The new query gets its own Variables, so later setter calls on this Builder do not change
      // queries already built.
      return new CmuSearchCommunityPostsByPostStatusQuery(page, userId, checkStatusUserId, postStatus, sortBy, sort);
    }
  }

  /**
   * Root object of the reply. It holds its __typename and a Fragments wrapper, and Fragments
   * carries every listing field.
   */
  public static class SearchCommunityPostsByUserId {
    /**
     * Only index 0 is read by the Mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null after construction, because the constructor rejects null. equals and hashCode
     * therefore dereference it directly.
     */
    private final SearchCommunityPostsByUserId.Fragments fragments;

    /**
     * The cached toString text and hash are transient and volatile. A racing thread may compute
     * them again, but it gets the same result because every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A reply object that has no __typename throws
     * NullPointerException here instead of producing a partly filled object.
     */
    public SearchCommunityPostsByUserId(String __typename,
        SearchCommunityPostsByUserId.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SearchCommunityPostsByUserId.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment's own fields into the same writer, which mirrors the
     * order the Mapper reads them in.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The outer-class reference makes clear that the fragment belongs to this instance, not
          // to the anonymous marshaller.
          SearchCommunityPostsByUserId.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only. Afterwards the text stays fixed, which is valid because every
      // field it reads is final.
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
        // Compares by value. Two replies that carry the same typename and equal fragment data are
        // equal even if they come from different responses.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode. A thread that sees it true also sees the stored hash,
      // because both fields are volatile.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-XOR mixing with 32-bit wraparound. Example: if the typename hash were 1,
        // the first step gives 1000003 ^ 1 = 1000002, and that value is multiplied by 1000003
        // before the fragments hash is XORed in.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless apart from its nested fragment mapper, so one instance can map every reply
     * produced through its Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByUserId> {
      final SearchCommunityPostsByUserId.Fragments.Mapper fragmentsFieldMapper = new SearchCommunityPostsByUserId.Fragments.Mapper();

      @Override
      public SearchCommunityPostsByUserId map(ResponseReader reader) {
        // Reads __typename from the current JSON object. A missing value becomes null, which the
        // constructor then rejects.
        final String __typename = reader.readString($responseFields[0]);
        // Hands over the same reader, not a child one, so the fragment fields are read from the
        // same JSON object as __typename.
        final SearchCommunityPostsByUserId.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByUserId(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment selected on the root field. Its field must be non-null, so equals and
     * hashCode never need a null branch.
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

      /**
       * Writes nothing of its own. It only forwards to the fragment's marshaller as a fragment
       * write.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them under a new key.
            writer.writeFragment(Fragments.this.cmuPostListingDefault.marshaller());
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
          return (this.cmuPostListingDefault.equals(that.cmuPostListingDefault));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same lazy pattern as the outer class, with a single input. The hash is 1000003 ^ the
        // fragment's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Holds one fragment mapper, created with this mapper and reused for every map call.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename. readFragment uses it to read the fragment from the
         * current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback builds the fragment from the reader the library supplies. That fragment
          // type's Mapper reads the listing fields, and the result must be non-null to pass the
          // Fragments constructor.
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
   * Top-level result of the query. It holds the one root field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map stands for the root field's arguments. Five entries are variable references
     * resolved from Variables at request time, and size is the literal 10 from the document. The
     * true flag marks the field optional, which is why Data accepts null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPostsByUserId", "searchCommunityPostsByUserId", new UnmodifiableMapBuilder<String, Object>(6)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
        .put("postStatus", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postStatus")
        .build())
        .put("sortBy", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sortBy")
        .build())
        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sort")
        .build())
        .put("size", 10)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no value for the root field, for example together with errors.
     * Callers must check it before use.
     */
    final CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId searchCommunityPostsByUserId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested types, because the root field is optional.
     */
    public Data(
        CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId searchCommunityPostsByUserId) {
      this.searchCommunityPostsByUserId = searchCommunityPostsByUserId;
    }

    public CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId searchCommunityPostsByUserId(
        ) {
      return this.searchCommunityPostsByUserId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for an absent root object, so the field is still present when
          // the data is written back.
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
      if (o instanceof CmuSearchCommunityPostsByPostStatusQuery.Data) {
        CmuSearchCommunityPostsByPostStatusQuery.Data that = (CmuSearchCommunityPostsByPostStatusQuery.Data) o;
        // Null-safe comparison: two Data objects with no root object are equal.
        return ((this.searchCommunityPostsByUserId == null) ? (that.searchCommunityPostsByUserId == null) : this.searchCommunityPostsByUserId.equals(that.searchCommunityPostsByUserId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // An absent root object adds 0, so such a Data hashes to exactly 1000003.
        h ^= (searchCommunityPostsByUserId == null) ? 0 : searchCommunityPostsByUserId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point that responseFieldMapper() returns. It starts the whole read, from the root
     * field down through the fragments.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuSearchCommunityPostsByPostStatusQuery.Data> {
      final CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId.Mapper searchCommunityPostsByUserIdFieldMapper = new CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId.Mapper();

      @Override
      public CmuSearchCommunityPostsByPostStatusQuery.Data map(ResponseReader reader) {
        // readObject calls the callback with a reader for the nested JSON object. When that object
        // is absent, the callback is not used and null is returned.
        final CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId searchCommunityPostsByUserId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId>() {
          @Override
          public CmuSearchCommunityPostsByPostStatusQuery.SearchCommunityPostsByUserId read(ResponseReader reader) {
            return searchCommunityPostsByUserIdFieldMapper.map(reader);
          }
        });
        return new CmuSearchCommunityPostsByPostStatusQuery.Data(searchCommunityPostsByUserId);
      }
    }
  }

  /**
   * Final and built only through the package-private constructor, so the six values are fixed once
   * a query exists.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the map follows the order in which the variables
     * are declared. It is transient and so excluded from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final String userId;

    private final String checkStatusUserId;

    private final String postStatus;

    private final String sortBy;

    private final String sort;

    Variables(int page, String userId, String checkStatusUserId, String postStatus,
        String sortBy, String sort) {
      this.page = page;
      this.userId = userId;
      this.checkStatusUserId = checkStatusUserId;
      this.postStatus = postStatus;
      this.sortBy = sortBy;
      this.sort = sort;
      // The int is autoboxed to Integer in the map. Every key matches a $-variable name in
      // QUERY_DOCUMENT exactly.
      this.valueMap.put("page", page);
      this.valueMap.put("userId", userId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("postStatus", postStatus);
      this.valueMap.put("sortBy", sortBy);
      this.valueMap.put("sort", sort);
    }

    public int page() {
      return page;
    }

    public String userId() {
      return userId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String postStatus() {
      return postStatus;
    }

    public String sortBy() {
      return sortBy;
    }

    public String sort() {
      return sort;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the typed fields directly, not the map, in the same order and under the same names.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses writeInt for page and writeString for the rest, matching the Int! and String!
          // types declared in the document.
          writer.writeInt("page", page);
          writer.writeString("userId", userId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("postStatus", postStatus);
          writer.writeString("sortBy", sortBy);
          writer.writeString("sort", sort);
        }
      };
    }
  }
}
