/*
 * Sends one GraphQL query that runs three searches (tags, posts and users) with the same search
 * text and two user ids, and turns the JSON reply into immutable value objects. The outer
 * constructor or the Builder checks the three strings and wraps them in Variables.
 * composeRequestBody hands the document and those variables to the Apollo request composer, and
 * parse hands the reply to Apollo's parser, which runs Data.Mapper. Data.Mapper descends into
 * SearchCommunityTags and its List items, SearchCommunityPosts and SearchUserByName, and each of
 * these passes its fragment-shaped part to a Fragments wrapper and the mappers in the fragment
 * package. Marshallers walk the same tree in reverse, and each type's $responseFields array is
 * shared by its mapper and its marshaller, so both use the same field indices.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.BaseUserInfoWithBadges;
import com.amazonaws.appSync.model.fragment.CmuPostListingDefault;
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

/**
 * Data is both the parsed and the wrapped result type, and Variables is the input type. An
 * instance holds only its variables, so it can compose many requests and parse many replies
 * without carrying state between them.
 */
public final class CmuSearchResultFragmentQuery implements Query<CmuSearchResultFragmentQuery.Data, CmuSearchResultFragmentQuery.Data, CmuSearchResultFragmentQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). The class never computes it at runtime, so it
     * does not change when QUERY_DOCUMENT is edited.
     */
    public static final String OPERATION_ID = "104c3207eccae2aeda46a9e4ce1e68b94bfb8196459c2cccc5ba2e809d61e075";

    /**
     * Minified once, when the class is initialized. Every fragment spread here, directly or
     * through another fragment, has its definition in the same text, because the default request
     * body sends the whole document. The literal arguments page 0 and size 3, and the variable
     * bindings, are repeated in Data.$responseFields, so an edit to one must be made to the other
     * as well.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CmuSearchResultFragmentQuery($text: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
                    + "  searchCommunityTags(page: 0, text: $text, size: 3) {\n"
                    + "    __typename\n"
                    + "    total\n"
                    + "    list {\n"
                    + "      __typename\n"
                    + "      ...cmuTagBase\n"
                    + "      hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
                    + "    }\n"
                    + "  }\n"
                    + "  searchCommunityPosts(page: 0, text: $text, size: 3, readerUserId: $readerUserId) {\n"
                    + "    __typename\n"
                    + "    ...cmuPostListingDefault\n"
                    + "  }\n"
                    + "  searchUserByName(page: 0, name: $text, size: 3) {\n"
                    + "    __typename\n"
                    + "    ...baseUserInfoWithBadges\n"
                    + "    hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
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
     * Returns the same name that the document declares after the query keyword.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CmuSearchResultFragmentQuery";
        }
    };

    /**
     * Set once in the constructor. It is the only per-instance state, and variables() and the
     * request composer both read it.
     */
    private final CmuSearchResultFragmentQuery.Variables variables;

    /**
     * Rejects a null for any of the three strings before Variables is built, because the Variables
     * constructor checks nothing itself. Empty strings pass these checks and are sent as they are.
     */
    public CmuSearchResultFragmentQuery(@javax.annotation.Nonnull String text,
                                        @javax.annotation.Nonnull String checkStatusUserId,
                                        @javax.annotation.Nonnull String readerUserId) {
        Utils.checkNotNull(text, "text == null");
        Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
        Utils.checkNotNull(readerUserId, "readerUserId == null");
        // The argument order (text, checkStatusUserId, readerUserId) must match the Variables
        // constructor, since all three are Strings and the compiler would not catch a swap.
        variables = new CmuSearchResultFragmentQuery.Variables(text, checkStatusUserId, readerUserId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public CmuSearchResultFragmentQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<CmuSearchResultFragmentQuery.Data> responseFieldMapper() {
        // Creates a new Mapper on each call, so no mapper, and none of the nested mappers it
        // builds in its field initializers, is shared between parses.
        return new CmuSearchResultFragmentQuery.Data.Mapper();
    }

    /**
     * Lets callers set the three strings by name instead of by position. The checks are deferred
     * to Builder.build.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @javax.annotation.Nonnull
    public Response<Data> parse(final @javax.annotation.Nonnull BufferedSource source,
                                final @javax.annotation.Nonnull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // The other three parse overloads all end here. The Apollo parser reads the body and uses
        // responseFieldMapper() to build Data, and an IOException while reading the source passes
        // straight to the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @javax.annotation.Nonnull
    public Response<Data> parse(final @javax.annotation.Nonnull ByteString byteString,
                                final @javax.annotation.Nonnull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into a new Okio Buffer, which is itself a BufferedSource, so this
        // overload can reuse the source-based one above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @javax.annotation.Nonnull
    public Response<Data> parse(final @javax.annotation.Nonnull BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @javax.annotation.Nonnull
    public Response<Data> parse(final @javax.annotation.Nonnull ByteString byteString) throws IOException {
        // Follows the chain ByteString with DEFAULT adapters, then Buffer, then the parser.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @javax.annotation.Nonnull
    public ByteString composeRequestBody(final @javax.annotation.Nonnull ScalarTypeAdapters scalarTypeAdapters) {
        // false turns off automatic persisted queries and true includes the full document text.
        // The body therefore always carries QUERY_DOCUMENT and the variables.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @javax.annotation.Nonnull
    public ByteString composeRequestBody() {
        // Same body as the overload above, but with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @javax.annotation.Nonnull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         final @javax.annotation.Nonnull ScalarTypeAdapters scalarTypeAdapters) {
        // The only overload that lets the caller choose the persisted-query flag and whether the
        // document text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @javax.annotation.Nonnull
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(final Data data) {
        // Returns its argument unchanged, because the class declares Data as both the raw and the
        // wrapped type.
        return data;
    }

    /**
     * Root of the reply. Each of the three search results may be null independently, for example
     * when the server returns null for one search but not for the others.
     */
    public static class Data implements Operation.Data {
        /**
         * Index 0 is tags, 1 is posts and 2 is users, and the marshaller and the mapper use these
         * same indices. Numbers are literal argument values, and the nested kind/variableName maps
         * bind an argument to a query variable. The users search binds its name argument to the
         * text variable. true marks each field as nullable. Tags and posts are single objects,
         * while users comes back as a list.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("searchCommunityTags", "searchCommunityTags",
                        new UnmodifiableMapBuilder(3).put("page", 0).put(
                                "text", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "text").build()).put(
                                "size", 3).build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("searchCommunityPosts", "searchCommunityPosts",
                        new UnmodifiableMapBuilder(4).put("page", 0).put(
                                "text", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "text").build()).put(
                                "size", 3).put("readerUserId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "readerUserId").build()).build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("searchUserByName", "searchUserByName",
                        new UnmodifiableMapBuilder(3).put("page", 0).put(
                                "name", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "text").build()).put(
                                "size", 3).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the reply holds null for this field.
         */
        final @javax.annotation.Nullable
        SearchCommunityTags searchCommunityTags;

        final @javax.annotation.Nullable
        SearchCommunityPosts searchCommunityPosts;

        /**
         * Written as java.util.List because the nested class List shadows the short name
         * throughout the outer class.
         */
        final @javax.annotation.Nullable
        java.util.List<SearchUserByName> searchUserByName;

        /**
         * Built on first use and then reused. volatile makes a written value visible to other
         * threads. Two threads racing only build the same string twice, because the fields it
         * reads are final.
         */
        private transient volatile String $toString;

        /**
         * Valid only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Written after $hashCode. Because both fields are volatile, a thread that reads true here
         * also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the references as given, with no copy. The cached toString and hashCode assume
         * the caller does not change the list afterwards.
         */
        public Data(@javax.annotation.Nullable SearchCommunityTags searchCommunityTags,
                    @javax.annotation.Nullable SearchCommunityPosts searchCommunityPosts,
                    @javax.annotation.Nullable java.util.List<SearchUserByName> searchUserByName) {
            this.searchCommunityTags = searchCommunityTags;
            this.searchCommunityPosts = searchCommunityPosts;
            this.searchUserByName = searchUserByName;
        }

        public @javax.annotation.Nullable
        SearchCommunityTags searchCommunityTags() {
            return this.searchCommunityTags;
        }

        public @javax.annotation.Nullable
        SearchCommunityPosts searchCommunityPosts() {
            return this.searchCommunityPosts;
        }

        public @javax.annotation.Nullable
        java.util.List<SearchUserByName> searchUserByName() {
            return this.searchUserByName;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller that reads the fields only when marshal runs. A null child
            // object is written as null instead of calling its marshaller.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeObject($responseFields[0], searchCommunityTags != null ? searchCommunityTags.marshaller() : null);
                    writer.writeObject($responseFields[1], searchCommunityPosts != null ? searchCommunityPosts.marshaller() : null);
                    // The raw List is cast back to SearchUserByName. Every element must be
                    // non-null, because marshaller() is called on it directly.
                    writer.writeList($responseFields[2], searchUserByName, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (SearchUserByName item : (java.util.List<SearchUserByName>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Builds the string only when the cache is empty, using each child's own toString.
            if ($toString == null) {
                $toString = "Data{"
                        + "searchCommunityTags=" + searchCommunityTags + ", "
                        + "searchCommunityPosts=" + searchCommunityPosts + ", "
                        + "searchUserByName=" + searchUserByName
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
                // Compares the three fields with null-safe checks: two nulls are equal, and a null
                // never equals a non-null. The cache fields are not compared.
                return ((this.searchCommunityTags == null) ? (that.searchCommunityTags == null) : this.searchCommunityTags.equals(that.searchCommunityTags))
                        && ((this.searchCommunityPosts == null) ? (that.searchCommunityPosts == null) : this.searchCommunityPosts.equals(that.searchCommunityPosts))
                        && ((this.searchUserByName == null) ? (that.searchUserByName == null) : this.searchUserByName.equals(that.searchUserByName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the fields by multiply-then-XOR, with int overflow wrapping silently. With
            // all three fields null: h goes 1, then 1000003, then XOR 0 leaves 1000003, then the
            // next multiply wraps to -721379959, and so on.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (searchCommunityTags == null) ? 0 : searchCommunityTags.hashCode();
                h *= 1000003;
                h ^= (searchCommunityPosts == null) ? 0 : searchCommunityPosts.hashCode();
                h *= 1000003;
                h ^= (searchUserByName == null) ? 0 : searchUserByName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one mapper per child type, created with this Mapper and reused for every call and
         * every list element.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final SearchCommunityTags.Mapper searchCommunityTagsFieldMapper = new SearchCommunityTags.Mapper();

            final SearchCommunityPosts.Mapper searchCommunityPostsFieldMapper = new SearchCommunityPosts.Mapper();

            final SearchUserByName.Mapper searchUserByNameFieldMapper = new SearchUserByName.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The callback receives a reader scoped to the nested searchCommunityTags object,
                // and the nested mapper reads its fields from there.
                final SearchCommunityTags searchCommunityTags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityTags>() {
                    @Override
                    public SearchCommunityTags read(ResponseReader reader) {
                        return searchCommunityTagsFieldMapper.map(reader);
                    }
                });
                // Same pattern as tags, using the posts field descriptor at index 1.
                final SearchCommunityPosts searchCommunityPosts = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchCommunityPosts>() {
                    @Override
                    public SearchCommunityPosts read(ResponseReader reader) {
                        return searchCommunityPostsFieldMapper.map(reader);
                    }
                });
                // readList calls this ListReader once per element. Each element is read as an
                // object through the same shared SearchUserByName.Mapper.
                final java.util.List<SearchUserByName> searchUserByName = reader.readList($responseFields[2], new ResponseReader.ListReader<SearchUserByName>() {
                    @Override
                    public SearchUserByName read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<SearchUserByName>() {
                            @Override
                            public SearchUserByName read(ResponseReader reader) {
                                return searchUserByNameFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Argument order matches the Data constructor: tags, posts, users.
                return new Data(searchCommunityTags, searchCommunityPosts, searchUserByName);
            }
        }
    }

    /**
     * Result of the tag search: a required __typename, a nullable total and a nullable list of tag
     * entries.
     */
    public static class SearchCommunityTags {
        /**
         * false for __typename marks it non-null. total and list pass true and may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @javax.annotation.Nonnull
        String __typename;

        final @javax.annotation.Nullable
        Integer total;

        /**
         * Elements are the nested List class (one tag each), inside a java.util.List container.
         */
        final @javax.annotation.Nullable
        java.util.List<List> list;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public SearchCommunityTags(@javax.annotation.Nonnull String __typename,
                                   @javax.annotation.Nullable Integer total,
                                   @javax.annotation.Nullable java.util.List<List> list) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step. A null __typename fails construction, but total and list may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.total = total;
            this.list = list;
        }

        public @javax.annotation.Nonnull
        String __typename() {
            return this.__typename;
        }

        public @javax.annotation.Nullable
        Integer total() {
            return this.total;
        }

        public @javax.annotation.Nullable
        java.util.List<List> list() {
            return this.list;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // total may be null here, and it is passed to the writer unchanged.
                    writer.writeInt($responseFields[1], total);
                    writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each tag entry must be non-null, because its marshaller is called
                            // directly.
                            for (List item : (java.util.List<List>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SearchCommunityTags{"
                        + "__typename=" + __typename + ", "
                        + "total=" + total + ", "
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
            if (o instanceof SearchCommunityTags) {
                SearchCommunityTags that = (SearchCommunityTags) o;
                // __typename is compared without a null check because the constructor guarantees
                // it is non-null.
                return this.__typename.equals(that.__typename)
                        && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
                        && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Hashed directly, for the same reason as in equals.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (total == null) ? 0 : total.hashCode();
                h *= 1000003;
                h ^= (list == null) ? 0 : list.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SearchCommunityTags> {
            /**
             * Created once and reused for every element of the tag list.
             */
            final List.Mapper listFieldMapper = new List.Mapper();

            @Override
            public SearchCommunityTags map(ResponseReader reader) {
                // Reads the fields in array order: __typename, then total, then list.
                final String __typename = reader.readString($responseFields[0]);
                final Integer total = reader.readInt($responseFields[1]);
                // Each element of list is read as an object and mapped by listFieldMapper.
                final java.util.List<List> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List>() {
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
                return new SearchCommunityTags(__typename, total, list);
            }
        }
    }

    /**
     * One tag in the tag search: __typename, a hasFollowed flag evaluated for checkStatusUserId,
     * and the cmuTagBase fields held in Fragments. The class name hides java.util.List inside the
     * outer class, which is why that type is written out in full throughout.
     */
    public static class List {
        /**
         * Index 0 is __typename and index 1 is hasFollowed, and these are the indices the mapper
         * and marshaller use. hasFollowed binds its userIdCheckFollowed argument to the
         * checkStatusUserId variable, just as the document does.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder(1).put(
                        "userIdCheckFollowed", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "checkStatusUserId").build()).build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @javax.annotation.Nonnull
        String __typename;

        /**
         * Boolean, not boolean, so that a null in the reply stays distinct from false.
         */
        final @javax.annotation.Nullable
        Boolean hasFollowed;

        /**
         * Required. It holds the tag fields that come from the fragment spread.
         */
        private final List.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public List(@javax.annotation.Nonnull String __typename,
                    @javax.annotation.Nullable Boolean hasFollowed,
                    @javax.annotation.Nonnull Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.hasFollowed = hasFollowed;
            // A null fragments object fails here, so every List carries one.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @javax.annotation.Nonnull
        String __typename() {
            return this.__typename;
        }

        public @javax.annotation.Nullable
        Boolean hasFollowed() {
            return this.hasFollowed;
        }

        public List.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // null hasFollowed is passed through as null.
                    writer.writeBoolean($responseFields[1], hasFollowed);
                    // Passes the same writer to the fragment marshaller. The fragment's fields are
                    // therefore written into this object, after __typename and hasFollowed, not
                    // under a separate field name.
                    List.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "List{"
                        + "__typename=" + __typename + ", "
                        + "hasFollowed=" + hasFollowed + ", "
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
            if (o instanceof List) {
                List that = (List) o;
                // fragments is compared through Fragments.equals, and so by the value of the tag
                // fragment it wraps.
                return this.__typename.equals(that.__typename)
                        && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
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
                h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
                h *= 1000003;
                // fragments is never null, so it is hashed without a guard.
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<List> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public List map(ResponseReader reader) {
                // Reads the object's own fields first, then the fragment.
                final String __typename = reader.readString($responseFields[0]);
                final Boolean hasFollowed = reader.readBoolean($responseFields[1]);
                // The fragment mapper gets the same reader, so the fragment's fields come from the
                // same JSON object as __typename and hasFollowed.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new List(__typename, hasFollowed, fragments);
            }
        }

        /**
         * Wraps the single fragment spread on a tag entry, keeping the shared tag fields apart
         * from this selection's own fields.
         */
        public static class Fragments {
            final @javax.annotation.Nonnull
            CmuTagBase cmuTagBase;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@javax.annotation.Nonnull CmuTagBase cmuTagBase) {
                // If reading the fragment yields null, construction fails here with the message
                // cmuTagBase == null.
                this.cmuTagBase = Utils.checkNotNull(cmuTagBase, "cmuTagBase == null");
            }

            public @javax.annotation.Nonnull
            CmuTagBase cmuTagBase() {
                return this.cmuTagBase;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter writer) {
                        // Captures the enclosing Fragments so the anonymous marshaller can reach
                        // its field when marshal runs later.
                        final Fragments fragments = Fragments.this;
                        // writeFragment lets the fragment's marshaller write its fields through
                        // this writer.
                        writer.writeFragment(fragments.cmuTagBase.marshaller());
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
                    // Equality depends only on the wrapped fragment.
                    return this.cmuTagBase.equals(that.cmuTagBase);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field the result is 1000003 XOR the fragment hash. For
                    // example, a fragment hash of 3 gives 1000003 ^ 3 = 1000000.
                    h ^= cmuTagBase.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Descriptor that readFragment uses. It is keyed on __typename and has an empty
                 * condition list.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Mapper from the fragment package. It is created once per Fragments.Mapper and
                 * reused for each tag entry.
                 */
                final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback gets a reader over the current object and hands it to the
                    // fragment mapper.
                    final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
                        @Override
                        public CmuTagBase read(ResponseReader reader) {
                            return cmuTagBaseFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(cmuTagBase);
                }
            }
        }
    }

    /**
     * Result of the post search. Besides __typename it has no fields of its own: the post entries
     * come from the cmuPostListingDefault fragment spread.
     */
    public static class SearchCommunityPosts {
        /**
         * Only index 0 (__typename) is read and written by this class.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @javax.annotation.Nonnull
        String __typename;

        private final SearchCommunityPosts.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public SearchCommunityPosts(@javax.annotation.Nonnull String __typename,
                                    @javax.annotation.Nonnull Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // A reply without the fragment cannot produce this object, because fragments must be
            // non-null.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @javax.annotation.Nonnull
        String __typename() {
            return this.__typename;
        }

        public SearchCommunityPosts.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment is written through the same writer, after __typename, so its
                    // fields land in this same object.
                    SearchCommunityPosts.this.fragments.marshaller().marshal(writer);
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
                // Both fields are non-null by construction, so neither side needs a null guard.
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
                // fragments is hashed without a guard because the constructor rejects null.
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SearchCommunityPosts> {
            /**
             * One fragments mapper per SearchCommunityPosts.Mapper, reused on every call.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public SearchCommunityPosts map(ResponseReader reader) {
                // Reads __typename, then maps the fragment from the same reader, so both come from
                // the same JSON object.
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new SearchCommunityPosts(__typename, fragments);
            }
        }

        /**
         * Wraps the post-listing fragment, which carries the post list, media, tags, reactions,
         * share message and author details selected in the document.
         */
        public static class Fragments {
            final @javax.annotation.Nonnull
            CmuPostListingDefault cmuPostListingDefault;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@javax.annotation.Nonnull CmuPostListingDefault cmuPostListingDefault) {
                // A null fragment is rejected, as in the other Fragments wrappers.
                this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
            }

            public @javax.annotation.Nonnull
            CmuPostListingDefault cmuPostListingDefault() {
                return this.cmuPostListingDefault;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter writer) {
                        final Fragments fragments = Fragments.this;
                        // Writes the whole post-listing fragment through the given writer.
                        writer.writeFragment(fragments.cmuPostListingDefault.marshaller());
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
                    // Equality rests only on the wrapped fragment's equals.
                    return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Same single-field scheme as the other wrappers: 1000003 XOR the fragment
                    // hash.
                    h ^= cmuPostListingDefault.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Same __typename fragment descriptor pattern as the tag wrapper, with no
                 * conditions.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Fragment-package mapper for the post listing, reused across calls.
                 */
                final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Hands a reader over the current object to the fragment mapper.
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
     * One element of the user search list: __typename, a hasFollowed flag evaluated for
     * checkStatusUserId, and the user fields in the baseUserInfoWithBadges fragment.
     */
    public static class SearchUserByName {
        /**
         * Index 0 is __typename and index 1 is hasFollowed, with hasFollowed bound to the
         * checkStatusUserId variable, the same binding the tag entries use.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder(1).put(
                        "userIdCheckFollowed", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "checkStatusUserId").build()).build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @javax.annotation.Nonnull
        String __typename;

        /**
         * Nullable Boolean, so a null reply value is not turned into false.
         */
        final @javax.annotation.Nullable
        Boolean hasFollowed;

        /**
         * Unqualified Fragments here means SearchUserByName.Fragments, the nested class of this
         * type.
         */
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public SearchUserByName(@javax.annotation.Nonnull String __typename,
                                @javax.annotation.Nullable Boolean hasFollowed,
                                @javax.annotation.Nonnull Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.hasFollowed = hasFollowed;
            // Both __typename and fragments must be non-null, while hasFollowed may be null.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @javax.annotation.Nonnull
        String __typename() {
            return this.__typename;
        }

        public @javax.annotation.Nullable
        Boolean hasFollowed() {
            return this.hasFollowed;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes hasFollowed as given, null included, before the fragment fields.
                    writer.writeBoolean($responseFields[1], hasFollowed);
                    // Fragment fields are written through the same writer, into this user object.
                    SearchUserByName.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SearchUserByName{"
                        + "__typename=" + __typename + ", "
                        + "hasFollowed=" + hasFollowed + ", "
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
            if (o instanceof SearchUserByName) {
                SearchUserByName that = (SearchUserByName) o;
                // Null-safe only for hasFollowed, because the other two fields can never be null.
                return this.__typename.equals(that.__typename)
                        && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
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
                // A null hasFollowed adds 0, the same as any other null field in this file.
                h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SearchUserByName> {
            /**
             * Data.Mapper holds one SearchUserByName.Mapper for the whole list, so this fragments
             * mapper is reused for every user element.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public SearchUserByName map(ResponseReader reader) {
                // Order matches the descriptors: __typename, then hasFollowed, then the fragment
                // from the same reader.
                final String __typename = reader.readString($responseFields[0]);
                final Boolean hasFollowed = reader.readBoolean($responseFields[1]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new SearchUserByName(__typename, hasFollowed, fragments);
            }
        }

        /**
         * Wraps the user fragment: id, name, image path, worn badges and the verified flag, as
         * selected in the document.
         */
        public static class Fragments {
            final @javax.annotation.Nonnull
            BaseUserInfoWithBadges baseUserInfoWithBadges;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@javax.annotation.Nonnull BaseUserInfoWithBadges baseUserInfoWithBadges) {
                // If the fragment could not be read and is null, this user element cannot be
                // built.
                this.baseUserInfoWithBadges = Utils.checkNotNull(baseUserInfoWithBadges, "baseUserInfoWithBadges == null");
            }

            public @javax.annotation.Nonnull
            BaseUserInfoWithBadges baseUserInfoWithBadges() {
                return this.baseUserInfoWithBadges;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter writer) {
                        final Fragments fragments = Fragments.this;
                        // Delegates all user fields to the fragment's own marshaller.
                        writer.writeFragment(fragments.baseUserInfoWithBadges.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "baseUserInfoWithBadges=" + baseUserInfoWithBadges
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
                    // Equality rests only on the wrapped user fragment.
                    return this.baseUserInfoWithBadges.equals(that.baseUserInfoWithBadges);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Single-field hash: 1000003 XOR the fragment hash.
                    h ^= baseUserInfoWithBadges.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor keyed on __typename, with no conditions.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Fragment-package mapper for the user fields, reused for every list element.
                 */
                final BaseUserInfoWithBadges.Mapper baseUserInfoWithBadgesFieldMapper = new BaseUserInfoWithBadges.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Reads the fragment from the current user object through the shared mapper.
                    final BaseUserInfoWithBadges baseUserInfoWithBadges = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BaseUserInfoWithBadges>() {
                        @Override
                        public BaseUserInfoWithBadges read(ResponseReader reader) {
                            return baseUserInfoWithBadgesFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(baseUserInfoWithBadges);
                }
            }
        }
    }

    /**
     * Holds the three query inputs, both as typed fields and as a name-to-value map. The
     * constructor is package-private, so instances come only from the outer constructor, which has
     * already checked for nulls.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists text, checkStatusUserId and
         * readerUserId in that order. transient keeps the map out of default Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final @javax.annotation.Nonnull
        String text;

        private final @javax.annotation.Nonnull
        String checkStatusUserId;

        private final @javax.annotation.Nonnull
        String readerUserId;

        Variables(@javax.annotation.Nonnull String text,
                  @javax.annotation.Nonnull String checkStatusUserId,
                  @javax.annotation.Nonnull String readerUserId) {
            // No null checks here: the outer constructor and Builder.build do them before this
            // point.
            this.text = text;
            this.checkStatusUserId = checkStatusUserId;
            this.readerUserId = readerUserId;
            // The keys must match the variable names declared in QUERY_DOCUMENT and the
            // variableName entries in the $responseFields argument maps. A mismatch would leave a
            // variable unbound.
            this.valueMap.put("text", text);
            this.valueMap.put("checkStatusUserId", checkStatusUserId);
            this.valueMap.put("readerUserId", readerUserId);
        }

        public @javax.annotation.Nonnull
        String text() {
            return text;
        }

        public @javax.annotation.Nonnull
        String checkStatusUserId() {
            return checkStatusUserId;
        }

        public @javax.annotation.Nonnull
        String readerUserId() {
            return readerUserId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add, remove or replace the stored
            // values.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same three names, in the same order, as valueMap. Any change to the
            // variables must be made in both places.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("text", text);
                    writer.writeString("checkStatusUserId", checkStatusUserId);
                    writer.writeString("readerUserId", readerUserId);
                }
            };
        }
    }

    /**
     * Mutable, single-use collector for the three strings. The setters accept anything, null
     * included, and all checking waits for build.
     */
    public static final class Builder {
        private @javax.annotation.Nullable
        String text;

        private @javax.annotation.Nullable
        String checkStatusUserId;

        private @javax.annotation.Nullable
        String readerUserId;

        /**
         * Package-private, so callers obtain a Builder through the outer builder() method.
         */
        Builder() {
        }

        /**
         * A repeated call replaces the earlier value. Returning this allows chained calls.
         */
        public Builder text(@javax.annotation.Nonnull String text) {
            this.text = text;
            return this;
        }

        public Builder checkStatusUserId(@javax.annotation.Nonnull String checkStatusUserId) {
            this.checkStatusUserId = checkStatusUserId;
            return this;
        }

        public Builder readerUserId(@javax.annotation.Nonnull String readerUserId) {
            this.readerUserId = readerUserId;
            return this;
        }

        /**
         * Fails on the first missing value. For example,
         * builder().text("a").checkStatusUserId("u").build() fails with the message readerUserId
         * == null, because readerUserId was never set.
         */
        public CmuSearchResultFragmentQuery build() {
            Utils.checkNotNull(text, "text == null");
            Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
            Utils.checkNotNull(readerUserId, "readerUserId == null");
            // The outer constructor repeats the same null checks, then creates the Variables.
            return new CmuSearchResultFragmentQuery(text, checkStatusUserId, readerUserId);
        }
    }
}
