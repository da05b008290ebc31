/*
 * Defines a GraphQL query for the Apollo runtime that fetches one page of combined post search
 * results and turns the JSON reply into typed objects. A caller creates the query through the
 * constructor or the Builder, and both store five values in a Variables object. The runtime reads
 * the query document, the variables and the request body from this class, then passes the reply
 * bytes to parse. Parsing starts at Data.Mapper, which reads the optional searchCombinedListPosts
 * object through SearchCombinedListPosts.Mapper. That mapper reads the shared listing fields
 * through the CmuPostListingDefault fragment mapper, and the marshallers walk the same tree in
 * reverse to write the data back out.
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
 * Uses Data as both the raw and the wrapped result type, so wrapData hands back its argument
 * unchanged.
 */
public final class CmuSearchCombinedListPostsQuery implements Query<CmuSearchCombinedListPostsQuery.Data, CmuSearchCombinedListPostsQuery.Data, CmuSearchCombinedListPostsQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(); the request body composer can send it instead of
     * the full text when autoPersistQueries is true.
     */
    public static final String OPERATION_ID = "bb94cbe612936a36a8ad643c917e4e5c63f26b0d3c787fa2611dea0cb237537b";

    /**
     * Full query text together with every fragment it spreads, minified once when the class loads.
     * The single $checkStatusUserId variable feeds the readerUserId argument and also each
     * hasFollowed, hasLiked and hasBookmarked field, so one user id drives all of the per-reader
     * status flags. The fragment field names have to stay in step with the mapper classes that
     * read them, because fields are looked up by these names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CmuSearchCombinedListPosts($page: Int!, $size: Int!, $checkStatusUserId: String!, $hasVideo: Boolean!, $lastExecuteDate: String!) {\n"
                    + "  searchCombinedListPosts(page: $page, size: $size, readerUserId: $checkStatusUserId, hasVideo: $hasVideo, lastExecuteDate: $lastExecuteDate) {\n"
                    + "    __typename\n"
                    + "    lastExecuteDate\n"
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
     * Name the runtime reports for this operation; it matches the name that follows the query
     * keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CmuSearchCombinedListPosts";
        }
    };

    /**
     * Set once in the constructor and returned as is by variables(), so the arguments of a query
     * cannot change after it is created.
     */
    private final CmuSearchCombinedListPostsQuery.Variables variables;

    /**
     * Both strings are checked because they back non-null String! variables in the document; the
     * two ints and the boolean are primitives and so always hold a value.
     */
    public CmuSearchCombinedListPostsQuery(int page, int size, String checkStatusUserId, boolean hasVideo, String lastExecuteDate) {
        Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
        Utils.checkNotNull(lastExecuteDate, "lastExecuteDate == null");
        variables = new CmuSearchCombinedListPostsQuery.Variables(page, size, checkStatusUserId, hasVideo, lastExecuteDate);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public CmuSearchCombinedListPostsQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new mapper on each call; it holds only child mappers and keeps no per-response
     * state.
     */
    @Override
    public ResponseFieldMapper<CmuSearchCombinedListPostsQuery.Data> responseFieldMapper() {
        return new CmuSearchCombinedListPostsQuery.Data.Mapper();
    }

    /**
     * Entry point for the fluent Builder, whose package-private constructor keeps callers outside
     * the package on this route.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Parses a complete JSON reply from the stream into a Response that wraps Data, using this
     * query's responseFieldMapper and the given adapters for scalar types.
     */
    @Override
    public Response<CmuSearchCombinedListPostsQuery.Data> parse(BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so that the stream overload does the actual parsing.
     */
    @Override
    public Response<CmuSearchCombinedListPostsQuery.Data> parse(ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Convenience overloads that fall back to ScalarTypeAdapters.DEFAULT when the caller supplies
     * no adapters.
     */
    @Override
    public Response<CmuSearchCombinedListPostsQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CmuSearchCombinedListPostsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Builds the request body with autoPersistQueries false and withQueryDocument true, so the
     * full QUERY_DOCUMENT text travels together with the variables.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes both flags straight to OperationRequestBodyComposer, so the caller decides whether
     * the body carries the query text, the operation id, or both.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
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

    @Override
    public CmuSearchCombinedListPostsQuery.Data wrapData(CmuSearchCombinedListPostsQuery.Data data) {
        return data;
    }

    /**
     * Mutable holder for the five variables. Fields that are never set keep Java defaults, so page
     * and size start at 0 and hasVideo at false.
     */
    public static final class Builder {
        private int page;

        private int size;

        private String checkStatusUserId;

        private boolean hasVideo;

        private String lastExecuteDate;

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

        public Builder hasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
            return this;
        }

        public Builder lastExecuteDate(String lastExecuteDate) {
            this.lastExecuteDate = lastExecuteDate;
            return this;
        }

        /**
         * Runs the null checks here so that a missing string fails with a named message;
         * builder().page(1).size(20).build() without checkStatusUserId, for example, fails at the
         * first check.
         */
        public CmuSearchCombinedListPostsQuery build() {
            Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
            Utils.checkNotNull(lastExecuteDate, "lastExecuteDate == null");
            return new CmuSearchCombinedListPostsQuery(page, size, checkStatusUserId, hasVideo, lastExecuteDate);
        }
    }

    /**
     * Immutable set of values sent with the query. The fields answer the typed getters, while
     * valueMap and marshaller give the runtime the same values under their GraphQL variable names.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists page, size, checkStatusUserId,
         * hasVideo and lastExecuteDate in that order. Being transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final int page;
        private final int size;
        private final String checkStatusUserId;
        private final boolean hasVideo;
        private final String lastExecuteDate;

        Variables(int page, int size, String checkStatusUserId, boolean hasVideo, String lastExecuteDate) {
            this.page = page;
            this.size = size;
            this.checkStatusUserId = checkStatusUserId;
            this.hasVideo = hasVideo;
            this.lastExecuteDate = lastExecuteDate;
            // Keys must match the $ variable names in QUERY_DOCUMENT rather than the field
            // argument names; checkStatusUserId, for instance, is bound to the readerUserId
            // argument.
            this.valueMap.put("page", page);
            this.valueMap.put("size", size);
            this.valueMap.put("checkStatusUserId", checkStatusUserId);
            this.valueMap.put("hasVideo", hasVideo);
            this.valueMap.put("lastExecuteDate", lastExecuteDate);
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

        public boolean hasVideo() {
            return hasVideo;
        }

        public String lastExecuteDate() {
            return lastExecuteDate;
        }

        /**
         * Returns a read-only view, so callers cannot change the map that backs the request;
         * nothing changes the backing map after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes each variable under its GraphQL name with its matching type into the request's
         * variables object, in the same order as valueMap. When the object comes from the query
         * constructor or Builder, both strings have already been checked for null.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("page", page);
                    writer.writeInt("size", size);
                    writer.writeString("checkStatusUserId", checkStatusUserId);
                    writer.writeBoolean("hasVideo", hasVideo);
                    writer.writeString("lastExecuteDate", lastExecuteDate);
                }
            };
        }
    }

    /**
     * Typed form of the searchCombinedListPosts result object. It holds its own __typename and
     * lastExecuteDate, and every listing field lives in the CmuPostListingDefault fragment reached
     * through fragments.
     */
    public static class SearchCombinedListPosts {
        /**
         * Order matters because the marshaller and Mapper use index 0 for __typename and index 1
         * for lastExecuteDate. __typename is marked required and lastExecuteDate is marked
         * optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastExecuteDate", "lastExecuteDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * May be null; equals and hashCode treat null as a distinct value.
         */
        final String lastExecuteDate;

        /**
         * Holds fragment data read from the same JSON object as the fields above, not from a
         * nested object.
         */
        private final Fragments fragments;

        /**
         * Built on the first toString call and then reused, which works because the fields never
         * change.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Kept as a separate flag because a computed hash of 0 would otherwise look like "not yet
         * computed" and be recomputed on every call.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and fragments must be present; lastExecuteDate is the only field allowed to
         * be null.
         */
        public SearchCombinedListPosts(String __typename, String lastExecuteDate, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lastExecuteDate = lastExecuteDate;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String lastExecuteDate() {
            return this.lastExecuteDate;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes the two scalar fields first and then lets the fragment write its own fields into
         * the same writer, so the output is one flat object shaped like the reply.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], lastExecuteDate);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SearchCombinedListPosts{"
                        + "__typename=" + __typename + ", "
                        + "lastExecuteDate=" + lastExecuteDate + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all three fields by value, with a null-aware check only for lastExecuteDate,
         * the one field that can be null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SearchCombinedListPosts) {
                SearchCombinedListPosts that = (SearchCombinedListPosts) o;
                return this.__typename.equals(that.__typename)
                        && (this.lastExecuteDate == null ? that.lastExecuteDate == null : this.lastExecuteDate.equals(that.lastExecuteDate))
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Multiplies the running value by 1000003 and XORs in each field's hash, using 0 for a
         * null lastExecuteDate, then caches the result for later calls.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (lastExecuteDate == null) ? 0 : lastExecuteDate.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename, then lastExecuteDate, then the fragments. The fragment mapper reads
         * from the same reader, so it sees the same JSON object, and a missing __typename is
         * rejected by the constructor's null check.
         */
        public static final class Mapper implements ResponseFieldMapper<SearchCombinedListPosts> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public SearchCombinedListPosts map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String lastExecuteDate = reader.readString($responseFields[1]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new SearchCombinedListPosts(__typename, lastExecuteDate, fragments);
            }
        }

        /**
         * Wrapper for the named fragments spread into this object; here there is only
         * cmuPostListingDefault, and it is required.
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
             * writeFragment merges the fragment's fields into the current object instead of
             * nesting them under a key.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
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
                    return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
                }
                return false;
            }

            /**
             * Uses the same scheme as the outer class: h starts at 1, becomes 1000003 after the
             * multiply, and is then XORed with the fragment's hash; later calls reuse the cached
             * value.
             */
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
                 * The fragment entry is keyed on __typename, and its empty condition list sets no
                 * type condition on reading the fragment.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The ObjectReader callback passes the reader to the CmuPostListingDefault
                    // mapper. A null result is rejected by the Fragments constructor.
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
     * Root of the parsed reply. Its single field is marked optional, so callers must check
     * searchCombinedListPosts() for null before using it.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the root field and its five arguments. Each argument is an entry of kind
         * Variable that names the operation variable to use, mirroring the document, where
         * readerUserId takes checkStatusUserId. This lets the library resolve the arguments
         * against the operation's variables rather than treat them as literals.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("searchCombinedListPosts", "searchCombinedListPosts", new UnmodifiableMapBuilder<String, Object>(5)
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
                        .put("hasVideo", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "hasVideo")
                                .build())
                        .put("lastExecuteDate", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "lastExecuteDate")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final SearchCombinedListPosts searchCombinedListPosts;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, to match the optional root field.
         */
        public Data(SearchCombinedListPosts searchCombinedListPosts) {
            this.searchCombinedListPosts = searchCombinedListPosts;
        }

        public SearchCombinedListPosts searchCombinedListPosts() {
            return this.searchCombinedListPosts;
        }

        /**
         * Writes the root field, passing a null marshaller when the result is absent instead of
         * touching the missing object.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], searchCombinedListPosts != null ? searchCombinedListPosts.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "searchCombinedListPosts=" + searchCombinedListPosts
                        + "}";
            }
            return $toString;
        }

        /**
         * Two Data objects are equal when both hold no result, or when their results are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.searchCombinedListPosts == null) ? (that.searchCombinedListPosts == null) : this.searchCombinedListPosts.equals(that.searchCombinedListPosts);
            }
            return false;
        }

        /**
         * With no result, h stays at 1 × 1000003 = 1000003, because the null branch XORs in 0.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (searchCombinedListPosts == null) ? 0 : searchCombinedListPosts.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the root field as a nested object, delegating its contents to
         * SearchCombinedListPosts.Mapper through the ObjectReader callback.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final SearchCombinedListPosts.Mapper searchCombinedListPostsFieldMapper = new SearchCombinedListPosts.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final SearchCombinedListPosts searchCombinedListPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCombinedListPosts>() {
                    @Override
                    public SearchCombinedListPosts read(ResponseReader reader) {
                        return searchCombinedListPostsFieldMapper.map(reader);
                    }
                });
                // The field may be null here when the reply carried no object, which the Data
                // constructor allows.
                return new Data(searchCombinedListPosts);
            }
        }
    }
}
