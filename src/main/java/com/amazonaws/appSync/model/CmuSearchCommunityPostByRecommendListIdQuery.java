/*
 * Defines a GraphQL query operation for the Apollo client that fetches a page of community posts
 * for a recommend list id and turns the JSON reply into value objects with final fields. Callers
 * create the query either with the constructor or with Builder, and both paths end in a Variables
 * object holding the four input values. When a request is sent, composeRequestBody hands this
 * operation to OperationRequestBodyComposer. When a reply comes back, parse passes it to
 * SimpleOperationResponseParser, which drives Data.Mapper, then SearchCommunityPosts.Mapper, then
 * Fragments.Mapper, which hands the post listing to CmuPostListingDefault.Mapper. Each response
 * class computes its toString and hashCode on first use and caches the result, which relies on its
 * fields never changing.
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

public final class CmuSearchCommunityPostByRecommendListIdQuery implements Query<CmuSearchCommunityPostByRecommendListIdQuery.Data, CmuSearchCommunityPostByRecommendListIdQuery.Data, CmuSearchCommunityPostByRecommendListIdQuery.Variables> {
    /**
     * Fixed operation identifier returned by operationId() and read by
     * OperationRequestBodyComposer when it builds the request body.
     */
    public static final String OPERATION_ID = "2559f1d885e69f254f37b2fbee75aa90dc21f03b6676927635a0e34713f31354";

    /**
     * Full query text including every fragment it spreads; minify strips the layout whitespace
     * once, at class load. The fragments read $checkStatusUserId for the hasFollowed, hasLiked and
     * hasBookmarked flags, so that variable must be declared here even though searchCommunityPosts
     * itself takes only three arguments.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CmuSearchCommunityPostByRecommendListId($recommendListId: String!, $size: Int!, $page: Int!, $checkStatusUserId: String!) {\n  searchCommunityPosts(recommendListId: $recommendListId, size: $size, page: $page) {\n    __typename\n    ...cmuPostListingDefault\n  }\n}\nfragment cmuPostListingDefault on SearchPostListing {\n  __typename\n  list {\n    __typename\n    media {\n      __typename\n      list {\n        __typename\n        ...cmuMedia\n      }\n    }\n    commentCount\n    reactionCount\n    content\n    displayDateStr\n    postDate\n    postId\n    title\n    tagDetail {\n      __typename\n      mainTags {\n        __typename\n        ...cmuTagBase\n        hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n      }\n      subTags {\n        __typename\n        ...cmuTagBase\n      }\n    }\n    hasLiked(userIdCheckLiked: $checkStatusUserId)\n    hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n    locationFullAddress\n    latitude\n    longitude\n    locationName\n    reactionType {\n      __typename\n      payload {\n        __typename\n        items {\n          __typename\n          reactionTypeId\n          icon\n          name\n          activate\n        }\n      }\n    }\n    updatedAt\n    userInfo {\n      __typename\n      ...baseUserInfoWithBadges\n      hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n      level {\n        __typename\n        ...levelImage\n      }\n    }\n    shareMsg {\n      __typename\n      title\n      url\n      remark\n    }\n    firebaseDateStr\n    displayCampaignTag\n  }\n}\nfragment baseUserInfoWithBadges on UserInfo {\n  __typename\n  id\n  name\n  imagePath\n  badges {\n    __typename\n    list {\n      __typename\n      wear\n      badgeDetail {\n        __typename\n        id\n        ...cmuBadgeOnlyImage\n      }\n    }\n  }\n  verifiedBadge\n}\nfragment cmuBadgeOnlyImage on BadgeDetail {\n  __typename\n  badgeImgInfo {\n    __typename\n    imageURL\n    width\n    height\n  }\n}\nfragment cmuMedia on MediaItems {\n  __typename\n  height\n  width\n  mediaId\n  mediaType\n  src\n  thumbnailUrl\n  matomo_ma_ti\n}\nfragment cmuTagBase on Tag {\n  __typename\n  type\n  name\n  id\n  tagImgInfo {\n    __typename\n    imageURL\n    width\n    height\n  }\n  badges {\n    __typename\n    ...cmuBadge\n  }\n  level {\n    __typename\n    ...levelImage\n  }\n  unusedFields\n  hashtagSuggestion\n  verifiedBadge\n}\nfragment cmuBadge on BadgeDetail {\n  __typename\n  id\n  name\n  description\n  tagId\n  badgeImgInfo {\n    __typename\n    imageURL\n    width\n    height\n  }\n}\nfragment levelImage on Level {\n  __typename\n  level\n  imgInfo {\n    __typename\n    imageURL\n    width\n    height\n  }\n}");

    /**
     * Anonymous OperationName returned by name(); its value matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CmuSearchCommunityPostByRecommendListId";
        }
    };

    /**
     * Set once by the constructor and returned unchanged by variables(), so every request body
     * built from this query carries the same input values.
     */
    private final CmuSearchCommunityPostByRecommendListIdQuery.Variables variables;

    /**
     * Only the two strings are checked for null; size and page are plain ints with no range check,
     * so zero or negative values are sent as given.
     */
    public CmuSearchCommunityPostByRecommendListIdQuery(@NotNull String recommendListId,
            int size,
            int page,
            @NotNull String checkStatusUserId) {
        // Utils.checkNotNull throws with the given message when the value is null, so a bad query
        // is rejected before any Variables object exists.
        Utils.checkNotNull(recommendListId, "recommendListId == null");
        Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
        variables = new CmuSearchCommunityPostByRecommendListIdQuery.Variables(recommendListId, size, page, checkStatusUserId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public CmuSearchCommunityPostByRecommendListIdQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<CmuSearchCommunityPostByRecommendListIdQuery.Data> responseFieldMapper() {
        // A new Mapper is made on each call, and each Mapper creates its own nested mapper
        // instances.
        return new CmuSearchCommunityPostByRecommendListIdQuery.Data.Mapper();
    }

    /**
     * Returns a fresh Builder; nothing is validated until Builder.build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<CmuSearchCommunityPostByRecommendListIdQuery.Data> parse(final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here: SimpleOperationResponseParser reads the JSON and uses
        // responseFieldMapper() to turn the data object into Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CmuSearchCommunityPostByRecommendListIdQuery.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the ByteString overload can reuse the
        // BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CmuSearchCommunityPostByRecommendListIdQuery.Data> parse(final BufferedSource source) throws
            IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the
        // ByteString overload below does the same.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CmuSearchCommunityPostByRecommendListIdQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to sending the full query document without automatic persisted queries; the
        // three-argument overload lets the caller choose both flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
            final ScalarTypeAdapters scalarTypeAdapters) {
        // The composer writes this operation's name and marshalled variables, and adds
        // QUERY_DOCUMENT only when withQueryDocument is true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public CmuSearchCommunityPostByRecommendListIdQuery.Data wrapData(CmuSearchCommunityPostByRecommendListIdQuery.Data data) {
        // Query data and wrapped data are the same Data type here, so the parsed object is passed
        // back as is.
        return data;
    }

    /**
     * Holds the four inputs twice: as typed fields for the getters and the marshaller, and in
     * valueMap keyed by the GraphQL variable names. Both are filled in the constructor and never
     * changed afterwards.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the
         * constructor puts them; transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final @NotNull String recommendListId;

        private final int size;

        private final int page;

        private final @NotNull String checkStatusUserId;

        /**
         * Package-private so instances come only from the enclosing query's constructor, which has
         * already null-checked the two strings.
         */
        Variables(@NotNull String recommendListId, int size, int page, @NotNull String checkStatusUserId) {
            this.recommendListId = recommendListId;
            this.size = size;
            this.page = page;
            this.checkStatusUserId = checkStatusUserId;
            this.valueMap.put("recommendListId", recommendListId);
            // The int is boxed to an Integer in the map.
            this.valueMap.put("size", size);
            this.valueMap.put("page", page);
            this.valueMap.put("checkStatusUserId", checkStatusUserId);
        }

        public @NotNull String recommendListId() {
            return recommendListId;
        }

        public int size() {
            return size;
        }

        public int page() {
            return page;
        }

        public @NotNull String checkStatusUserId() {
            return checkStatusUserId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the same map, so callers cannot add or remove
            // variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the variables with typed calls in the same order as valueMap. The names must
            // match the $-names declared in QUERY_DOCUMENT for the server to bind them.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("recommendListId", recommendListId);
                    writer.writeInt("size", size);
                    writer.writeInt("page", page);
                    writer.writeString("checkStatusUserId", checkStatusUserId);
                }
            };
        }
    }

    /**
     * Value object for the searchCommunityPosts result: its __typename plus the
     * cmuPostListingDefault fragment data, and the constructor requires both to be non-null.
     */
    public static class SearchCommunityPosts {
        /**
         * Mapper reads and marshaller() writes only the first entry; __typename is declared
         * non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        private final Fragments fragments;

        /**
         * $toString, $hashCode and $hashCodeMemoized cache results computed on first call. They
         * are transient so they are rebuilt rather than serialized, and volatile so a value
         * written by one thread is seen by others.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public SearchCommunityPosts(@NotNull String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @NotNull String __typename() {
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
                    final ResponseWriter $writer = writer;
                    // The fragment writes its own fields into the same writer, so they sit beside
                    // __typename at the same object level rather than nested under it.
                    fragments.marshaller().marshal($writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and reused; this stays correct because both fields are final.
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
                // No null checks are needed here, since the constructor rejects null for both
                // fields.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines field hashes by multiplying by 1000003 and XORing, with int overflow
            // wrapping silently. For a __typename hash a and a fragments hash b the result is ((1
            // * 1000003) ^ a) * 1000003 ^ b. $hashCode is written before the flag and both are
            // volatile, so a thread that sees the flag set also sees the value. Two racing threads
            // may both compute it, but they get the same number.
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
            /**
             * One fragment mapper is created per Mapper and reused for every object it maps.
             */
            final SearchCommunityPosts.Fragments.Mapper fragmentsFieldMapper = new SearchCommunityPosts.Fragments.Mapper();

            @Override
            public SearchCommunityPosts map(ResponseReader reader) {
                // __typename is read before the fragments, from the same reader and at the same
                // object level; a null __typename makes the constructor throw.
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new SearchCommunityPosts(__typename, fragments);
            }
        }

        /**
         * Holds the data parsed by the cmuPostListingDefault fragment from the same JSON object as
         * its parent; it adds no fields of its own.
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
                        final ResponseWriter $writer = writer;
                        // writeFragment lets the fragment's marshaller write its fields directly
                        // into the current object.
                        $writer.writeFragment(cmuPostListingDefault.marshaller());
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
                    // With a single field the result is 1000003 XOR the fragment's hash.
                    h ^= cmuPostListingDefault.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Descriptor passed to readFragment; its condition list is empty.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment passes the current reader to the ObjectReader, so
                    // CmuPostListingDefault.Mapper reads its fields from the same JSON object as
                    // __typename. If the result is null, the Fragments constructor rejects it.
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
     * Root of the parsed response. Its single field may be null because the response field is
     * declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map ties each argument of searchCommunityPosts to a variable by name, as
         * kind Variable plus variableName. Only three of the four variables appear because
         * checkStatusUserId is used inside the fragment, not as an argument of this field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("searchCommunityPosts", "searchCommunityPosts", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("recommendListId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "recommendListId")
                                .build())
                        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "size")
                                .build())
                        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "page")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final SearchCommunityPosts searchCommunityPosts;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check, unlike the nested types: a null searchCommunityPosts in the reply yields
         * a Data whose field is null.
         */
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
                    // A null field is written as a JSON null instead of calling a marshaller.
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
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects whose fields are both null are equal.
                return (this.searchCommunityPosts == null) ? (that.searchCommunityPosts == null) : this.searchCommunityPosts.equals(that.searchCommunityPosts);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null field contributes 0, so such a Data hashes to 1 * 1000003 ^ 0 = 1000003.
                h ^= (searchCommunityPosts == null) ? 0 : searchCommunityPosts.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Reused for every Data this Mapper builds.
             */
            final CmuSearchCommunityPostByRecommendListIdQuery.SearchCommunityPosts.Mapper searchCommunityPostsFieldMapper = new CmuSearchCommunityPostByRecommendListIdQuery.SearchCommunityPosts.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject steps into the nested searchCommunityPosts JSON object and gives the
                // ObjectReader a reader positioned there, which this code forwards to the
                // SearchCommunityPosts mapper.
                final SearchCommunityPosts searchCommunityPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPosts>() {
                    @Override
                    public SearchCommunityPosts read(ResponseReader reader) {
                        return searchCommunityPostsFieldMapper.map(reader);
                    }
                });
                return new Data(searchCommunityPosts);
            }
        }
    }

    /**
     * Mutable collector for the four inputs. Its fields start as null or 0 and can be set in any
     * order, with later calls overwriting earlier ones.
     */
    public static final class Builder {
        private @NotNull String recommendListId;

        /**
         * size and page stay 0 when their setters are never called, and build() does not reject
         * that.
         */
        private int size;

        private int page;

        private @NotNull String checkStatusUserId;

        /**
         * Package-private; callers start from builder().
         */
        Builder() {
        }

        public Builder recommendListId(@NotNull String recommendListId) {
            this.recommendListId = recommendListId;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder checkStatusUserId(@NotNull String checkStatusUserId) {
            this.checkStatusUserId = checkStatusUserId;
            return this;
        }

        /**
         * Only the two strings are checked, so a forgotten recommendListId or checkStatusUserId
         * fails here, while an unset size or page silently becomes 0. The query constructor
         * repeats the same two checks.
         */
        public CmuSearchCommunityPostByRecommendListIdQuery build() {
            Utils.checkNotNull(recommendListId, "recommendListId == null");
            Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
            return new CmuSearchCommunityPostByRecommendListIdQuery(recommendListId, size, page, checkStatusUserId);
        }
    }
}
