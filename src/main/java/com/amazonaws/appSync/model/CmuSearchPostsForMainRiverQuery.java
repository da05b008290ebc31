/*
 * Builds, sends and parses a GraphQL query that fetches one page of post listings, passing a page
 * number, a page size and a user id that the server uses for the per-user hasFollowed, hasLiked
 * and hasBookmarked flags. The query object holds one immutable Variables instance and hands the
 * minified query text, the operation id and the variables to the Apollo request composer. A
 * response is turned into Data through a chain of mappers: Data.Mapper reads the top-level object,
 * SearchPostsForMainRiver.Mapper reads its __typename, and Fragments.Mapper passes the rest to
 * CmuPostListingDefault.Mapper. Marshallers walk the same chain in reverse to write the model back
 * out, and each model class caches its toString and hashCode after the first call.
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

public final class CmuSearchPostsForMainRiverQuery implements Query<CmuSearchPostsForMainRiverQuery.Data, CmuSearchPostsForMainRiverQuery.Data, CmuSearchPostsForMainRiverQuery.Variables> {
  /**
   * Fixed identifier of this operation, used when queries are sent by id. operationId() returns
   * the same literal rather than this constant, so the two strings have to be kept equal if either
   * is changed.
   */
  public static final String OPERATION_ID = "973928ba1e6f9b10c4c2594753370ce5fde728deabb9b5980f930b5723c5505e";

  /**
   * Minified once when the class loads. The text holds the main query plus every fragment it
   * spreads, including nested ones such as cmuMedia, cmuBadge and levelImage, because a GraphQL
   * document must define each fragment it uses. The single $checkStatusUserId variable feeds the
   * readerUserId argument and every hasFollowed, hasLiked and hasBookmarked argument, so all
   * per-user flags are checked against the same user.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchPostsForMainRiver($page: Int!, $size: Int!, $checkStatusUserId: String!) {\n"
        + "  searchPostsForMainRiver(page: $page, size: $size, readerUserId: $checkStatusUserId) {\n"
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
   * Name reported to the Apollo runtime; it matches the operation name declared at the start of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchPostsForMainRiver";
    }
  };

  /**
   * Built once in the constructor and never replaced. variables() returns it, and the request
   * composer reads it through that method.
   */
  private final CmuSearchPostsForMainRiverQuery.Variables variables;

  /**
   * page and size are passed through without range checks, so zero or negative values reach the
   * server as given. Only checkStatusUserId is rejected when null, because the query declares it
   * as a non-null String! variable.
   */
  public CmuSearchPostsForMainRiverQuery(int page, int size, String checkStatusUserId) {
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    variables = new CmuSearchPostsForMainRiverQuery.Variables(page, size, checkStatusUserId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchPostsForMainRiverQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchPostsForMainRiverQuery.Data> responseFieldMapper() {
    // A new mapper tree is created on each call. Each mapper holds its child mapper as a field, so
    // one call yields the whole chain from Data down to CmuPostListingDefault.
    return new CmuSearchPostsForMainRiverQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor. Values not set on the builder keep Java defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchPostsForMainRiverQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response and drives responseFieldMapper() to build Data. The other
    // three parse overloads all end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchPostsForMainRiverQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString input shares the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchPostsForMainRiverQuery.Data> parse(final BufferedSource source)
      throws IOException {
    // The overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchPostsForMainRiverQuery.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // query text alongside the variables rather than relying on the server already knowing the
    // operation id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets a caller choose persisted-query mode. Passing withQueryDocument as false sends only the
    // id and variables, which depends on the server recognising OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return "973928ba1e6f9b10c4c2594753370ce5fde728deabb9b5980f930b5723c5505e";
  }

  @Override
  public CmuSearchPostsForMainRiverQuery.Data wrapData(CmuSearchPostsForMainRiverQuery.Data data) {
    // Data is both the raw and the wrapped type here, so parsed data is returned as it is.
    return data;
  }

  /**
   * Every field starts at its Java default. If page() or size() is never called, build() sends 0
   * for that variable, and only a missing checkStatusUserId makes build() fail.
   */
  public static final class Builder {
    private int page;

    private int size;

    private String checkStatusUserId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder size(int size) {
      this.size = size;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public CmuSearchPostsForMainRiverQuery build() {
      // Rejects a null user id before the constructor runs, with the same message the constructor
      // uses.
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuSearchPostsForMainRiverQuery(page, size, checkStatusUserId);
    }
  }

  /**
   * Holds the three query variables in two forms: typed fields for the marshaller and a
   * name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order page, size, checkStatusUserId. transient leaves the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int size;

    private final String checkStatusUserId;

    Variables(int page, int size, String checkStatusUserId) {
      this.page = page;
      this.size = size;
      this.checkStatusUserId = checkStatusUserId;
      // Keys must match the variable names declared in QUERY_DOCUMENT ($page, $size,
      // $checkStatusUserId), or the server will not bind them.
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
    }

    public int page() {
      return page;
    }

    public int size() {
      return size;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view, so callers cannot add or change variables through the returned
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables JSON object for the request body, with the same three names and the
      // same order as valueMap. checkStatusUserId is written as a string, page and size as ints.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", Variables.this.page);
          writer.writeInt("size", Variables.this.size);
          writer.writeString("checkStatusUserId", Variables.this.checkStatusUserId);
        }
      };
    }
  }

  /**
   * Root of a parsed response. It holds the single top-level field of the query.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The argument map binds the server argument page to $page,
     * size to $size and readerUserId to $checkStatusUserId. The true flag marks the field as
     * optional, so the server may return null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchPostsForMainRiver", "searchPostsForMainRiver", new UnmodifiableMapBuilder<String, Object>(3)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkStatusUserId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the response field is declared optional. The other members handle that
     * case explicitly.
     */
    final CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver searchPostsForMainRiver;

    /**
     * Caches for toString and hashCode. volatile means two threads racing on the first call at
     * worst compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver searchPostsForMainRiver) {
      this.searchPostsForMainRiver = searchPostsForMainRiver;
    }

    public CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver searchPostsForMainRiver() {
      return this.searchPostsForMainRiver;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the field is null, so the writer emits null instead of
          // an object.
          writer.writeObject($responseFields[0], searchPostsForMainRiver != null ? searchPostsForMainRiver.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching works because every field is final. The child's text is captured once, on the
      // first call.
      if ($toString == null) {
        $toString = "Data{"
          + "searchPostsForMainRiver=" + searchPostsForMainRiver
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuSearchPostsForMainRiverQuery.Data) {
        CmuSearchPostsForMainRiverQuery.Data that = (CmuSearchPostsForMainRiverQuery.Data) o;
        // Two instances whose field is null count as equal. Otherwise the comparison is delegated
        // to SearchPostsForMainRiver.equals.
        return ((this.searchPostsForMainRiver == null) ? (that.searchPostsForMainRiver == null) : this.searchPostsForMainRiver.equals(that.searchPostsForMainRiver));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h starts at 1 and becomes 1000003 after the multiply. A null child leaves it at
      // 1000003; otherwise it is XORed with the child's hash. $hashCode is written before the
      // flag, so a thread that sees the flag set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchPostsForMainRiver == null) ? 0 : searchPostsForMainRiver.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuSearchPostsForMainRiverQuery.Data> {
      /**
       * Created once per Data.Mapper and reused by each map call.
       */
      final CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Mapper searchPostsForMainRiverFieldMapper = new CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Mapper();

      @Override
      public CmuSearchPostsForMainRiverQuery.Data map(ResponseReader reader) {
        // The ObjectReader callback is only asked to build the nested object from that object's
        // reader. The result may be null, since the field is optional.
        final CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver searchPostsForMainRiver = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver>() {
          @Override
          public CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver read(ResponseReader reader) {
            return searchPostsForMainRiverFieldMapper.map(reader);
          }
        });
        return new CmuSearchPostsForMainRiverQuery.Data(searchPostsForMainRiver);
      }
    }
  }

  /**
   * The top-level listing object. It holds its GraphQL __typename plus the fields spread from
   * cmuPostListingDefault.
   */
  public static class SearchPostsForMainRiver {
    /**
     * Entry 0 is the one used when reading and writing __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchPostsForMainRiver(String __typename,
        CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments fragments) {
      // Both values are required, so a response missing __typename or the fragment data fails here
      // instead of producing a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment then writes its fields into the same object
          // rather than a nested one.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchPostsForMainRiver{"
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
      if (o instanceof CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver) {
        CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver that = (CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver) o;
        // No null checks are needed, because the constructor rejects null for both fields.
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
        // Mixing runs once per field. Starting from 1, h becomes 1000003, is XORed with the
        // __typename hash, multiplied by 1000003 again, then XORed with the fragments hash, so the
        // order of the fields affects the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver> {
      final CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments.Mapper fragmentsFieldMapper = new CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments.Mapper();

      @Override
      public CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver map(ResponseReader reader) {
        // __typename and the fragment data come from the same reader, in the order the fields are
        // declared in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread in the selection, cmuPostListingDefault, so its typed model
     * travels with the parent.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // The fragment is required. A response without it fails here.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object, matching how a
            // fragment spread appears in the JSON.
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
        if (o instanceof CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments) {
          CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments that = (CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments) o;
          // Equality rests on the fragment alone. The constructor guarantees the field is
          // non-null.
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same mixing as the parent: 1 times 1000003, XORed with the fragment's hash.
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments> {
        /**
         * Fragment entry keyed on __typename with no type conditions attached.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused by each map call.
         */
        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments map(ResponseReader reader) {
          // readFragment hands a reader for the current object to CmuPostListingDefault.Mapper,
          // which reads the listing fields from it. The result is checked for null by the
          // Fragments constructor.
          final CmuPostListingDefault cmuPostListingDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingDefault>() {
            @Override
            public CmuPostListingDefault read(ResponseReader reader) {
              return cmuPostListingDefaultFieldMapper.map(reader);
            }
          });
          return new CmuSearchPostsForMainRiverQuery.SearchPostsForMainRiver.Fragments(cmuPostListingDefault);
        }
      }
    }
  }
}
