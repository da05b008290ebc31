/*
 * Builds and decodes one GraphQL mutation call for the Apollo client. A caller supplies sixteen
 * required inputs through the constructor or the Builder, both of which reject null strings, and
 * the inputs are frozen into a Variables object that writes them into the request body and also
 * exposes them as an ordered map. The query text, the operation name and a fixed identifier are
 * constants returned by the Mutation methods. On the way back, parse hands the response to
 * Apollo's parser with Data.Mapper, which walks down through the UpdateCommunityPostV2, Payload
 * and Item mappers, each reading fields by position from its own $responseFields table. The nested
 * types are immutable value holders that can be written back out through their marshallers and
 * that cache toString and hashCode.
 */
package com.amazonaws.appSync.model;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * only per-instance state is the Variables object, so one instance describes exactly one call with
 * one fixed set of inputs.
 */
public final class UpdateCommunityPostV2MutationWithoutRatingMutation implements Mutation<UpdateCommunityPostV2MutationWithoutRatingMutation.Data, UpdateCommunityPostV2MutationWithoutRatingMutation.Data, UpdateCommunityPostV2MutationWithoutRatingMutation.Variables> {
    /**
     * Opaque fixed identifier returned by operationId(). It is stored next to QUERY_DOCUMENT and
     * is not computed from it at runtime.
     */
    public static final String OPERATION_ID = "4546e81033dbe30bfebc7c1623b420cb6150d4d5b8f447c54618f5d781e0a91b";

    /**
     * Minified once, when the class loads. Every variable is declared non-null (String!, Boolean!,
     * Float!), which is why the constructor and the Builder reject null for each string input. The
     * selection set must list the same fields, in the same nesting, that the $responseFields
     * tables of Data, UpdateCommunityPostV2, Payload and Item read by index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation updateCommunityPostV2MutationWithoutRating($userId: String!, $token: String!, $title: String!, $postId: String!, $content: String!, $deleted: Boolean!, $reCreateMedia: String!, $price: Float!, $locationFullAddress: String!, $locationName: String!, $googlePlaceId: String!, $latitude: String!, $longitude: String!, $addressComponent: String!, $postStatus: String!, $postDate: String!) {\n" +
                    "  updateCommunityPostV2(userId: $userId, token: $token, title: $title, postId: $postId, content: $content, deleted: $deleted, reCreateMedia: $reCreateMedia, price: $price, locationFullAddress: $locationFullAddress, locationName: $locationName, googlePlaceId: $googlePlaceId, latitude: $latitude, longitude: $longitude, addressComponent: $addressComponent, postStatus: $postStatus, postDate: $postDate) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    msg\n" +
                    "    payload {\n" +
                    "      __typename\n" +
                    "      items {\n" +
                    "        __typename\n" +
                    "        postStatus\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * One shared instance whose name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "updateCommunityPostV2MutationWithoutRating";
        }
    };

    /**
     * Assigned once in the constructor and never replaced, so variables() returns the same
     * instance on every call.
     */
    private final UpdateCommunityPostV2MutationWithoutRatingMutation.Variables variables;

    /**
     * The null checks run before Variables is built, so a bad call throws a NullPointerException
     * that names the first null input in parameter order, and no Variables object is created.
     * deleted and price are primitives and need no check, so false and 0.0 pass through as
     * ordinary values.
     */
    public UpdateCommunityPostV2MutationWithoutRatingMutation(String userId, String token, String title, String postId, String content, boolean deleted, String reCreateMedia, double price, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, String addressComponent, String postStatus, String postDate) {
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(token, "token == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(postId, "postId == null");
        Utils.checkNotNull(content, "content == null");
        Utils.checkNotNull(reCreateMedia, "reCreateMedia == null");
        Utils.checkNotNull(locationFullAddress, "locationFullAddress == null");
        Utils.checkNotNull(locationName, "locationName == null");
        Utils.checkNotNull(googlePlaceId, "googlePlaceId == null");
        Utils.checkNotNull(latitude, "latitude == null");
        Utils.checkNotNull(longitude, "longitude == null");
        Utils.checkNotNull(addressComponent, "addressComponent == null");
        Utils.checkNotNull(postStatus, "postStatus == null");
        Utils.checkNotNull(postDate, "postDate == null");
        // Variables copies each argument into its own final field and into the ordered value map
        // in a single constructor call.
        variables = new UpdateCommunityPostV2MutationWithoutRatingMutation.Variables(userId, token, title, postId, content, deleted, reCreateMedia, price, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UpdateCommunityPostV2MutationWithoutRatingMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<UpdateCommunityPostV2MutationWithoutRatingMutation.Data> responseFieldMapper() {
        // Builds a new mapper tree on each call. Data.Mapper creates its child mapper in a field
        // initialiser, and that child creates its own child the same way, so the whole chain down
        // to Item.Mapper exists before any reading starts.
        return new UpdateCommunityPostV2MutationWithoutRatingMutation.Data.Mapper();
    }

    /**
     * Returns an empty Builder; nothing is validated until build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<UpdateCommunityPostV2MutationWithoutRatingMutation.Data> parse(final BufferedSource source,
                                                                                   final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Apollo's parser reads the response from the source, uses this operation's
        // responseFieldMapper() to turn the data object into Data, and returns the result wrapped
        // in a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UpdateCommunityPostV2MutationWithoutRatingMutation.Data> parse(final ByteString byteString,
                                                                                   final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the real
        // work. Every parse overload ends up in that one method.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UpdateCommunityPostV2MutationWithoutRatingMutation.Data> parse(final BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT. The document declares only the built-in scalars String,
        // Boolean and Float, so no custom adapter is involved.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateCommunityPostV2MutationWithoutRatingMutation.Data> parse(final ByteString byteString) throws IOException {
        // Same default adapters as above, reached through the ByteString path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes autoPersistQueries as false and withQueryDocument as true, so the full document
        // goes into the body together with the variables.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same flag values as the overload above, with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
                                         final ScalarTypeAdapters scalarTypeAdapters) {
        // The caller chooses both flags, and the composer uses them to decide whether the
        // document, the identifier from operationId(), or both go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public UpdateCommunityPostV2MutationWithoutRatingMutation.Data wrapData(UpdateCommunityPostV2MutationWithoutRatingMutation.Data data) {
        // Data is both the raw and the wrapped type, so the value passes through unchanged.
        return data;
    }

    /**
     * Holds the inputs of one call in two forms that must stay in step: typed final fields, read
     * by the getters and the marshaller, and an insertion-ordered map returned by valueMap(). Both
     * are filled only in the constructor. The constructor is package-private, so instances come
     * from the outer constructor after its null checks.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps the keys in the order the constructor inserts them, which follows
         * the variable order of QUERY_DOCUMENT. The map is marked transient, so Java serialisation
         * leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String userId;
        private final String token;
        private final String title;
        private final String postId;
        private final String content;
        private final boolean deleted;
        private final String reCreateMedia;
        private final double price;
        private final String locationFullAddress;
        private final String locationName;
        private final String googlePlaceId;
        private final String latitude;
        private final String longitude;
        private final String addressComponent;

        private final String postStatus;
        private final String postDate;

        /**
         * The unchecked suppression covers nothing specific in this body; every assignment is a
         * plain copy.
         */
        @SuppressWarnings("unchecked")
        Variables(String userId, String token, String title, String postId, String content, boolean deleted, String reCreateMedia, double price, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, String addressComponent, String postStatus, String postDate) {
            this.userId = userId;
            this.token = token;
            this.title = title;
            this.postId = postId;
            this.content = content;
            this.deleted = deleted;
            this.reCreateMedia = reCreateMedia;
            this.price = price;
            this.locationFullAddress = locationFullAddress;
            this.locationName = locationName;
            this.googlePlaceId = googlePlaceId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.addressComponent = addressComponent;
            this.postStatus = postStatus;
            this.postDate = postDate;

            // Each key must match a $-variable name in QUERY_DOCUMENT exactly. deleted and price
            // are boxed here into Boolean and Double.
            this.valueMap.put("userId", userId);
            this.valueMap.put("token", token);
            this.valueMap.put("title", title);
            this.valueMap.put("postId", postId);
            this.valueMap.put("content", content);
            this.valueMap.put("deleted", deleted);
            this.valueMap.put("reCreateMedia", reCreateMedia);
            this.valueMap.put("price", price);
            this.valueMap.put("locationFullAddress", locationFullAddress);
            this.valueMap.put("locationName", locationName);
            this.valueMap.put("googlePlaceId", googlePlaceId);
            this.valueMap.put("latitude", latitude);
            this.valueMap.put("longitude", longitude);
            this.valueMap.put("addressComponent", addressComponent);
            this.valueMap.put("postStatus", postStatus);
            this.valueMap.put("postDate", postDate);
        }

        public String userId() {
            return userId;
        }

        public String token() {
            return token;
        }

        public String title() {
            return title;
        }

        public String postId() {
            return postId;
        }

        public String content() {
            return content;
        }

        public boolean deleted() {
            return deleted;
        }

        public String reCreateMedia() {
            return reCreateMedia;
        }

        public double price() {
            return price;
        }

        public String locationFullAddress() {
            return locationFullAddress;
        }

        public String locationName() {
            return locationName;
        }

        public String googlePlaceId() {
            return googlePlaceId;
        }

        public String latitude() {
            return latitude;
        }

        public String longitude() {
            return longitude;
        }

        public String addressComponent() {
            return addressComponent;
        }

        public String postStatus() {
            return postStatus;
        }

        public String postDate() {
            return postDate;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the same map, so any attempt to change it throws
            // UnsupportedOperationException. The underlying map is not touched after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a fresh marshaller on each call. It reads the final fields, not valueMap, so
            // adding or renaming a variable means changing the fields, the map puts and these
            // writes together.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes in the same order in which QUERY_DOCUMENT declares the variables. The
                    // first argument is the JSON key and must equal the variable name.
                    writer.writeString("userId", userId);
                    writer.writeString("token", token);
                    writer.writeString("title", title);
                    writer.writeString("postId", postId);
                    writer.writeString("content", content);
                    // Boolean and Float inputs use their own writer methods, so the JSON carries
                    // true or false and a number rather than quoted strings.
                    writer.writeBoolean("deleted", deleted);
                    writer.writeString("reCreateMedia", reCreateMedia);
                    // price is written as a JSON number; for example, 12.5 goes out as 12.5, and a
                    // price that was never set goes out as 0.0.
                    writer.writeDouble("price", price);
                    writer.writeString("locationFullAddress", locationFullAddress);
                    writer.writeString("locationName", locationName);
                    writer.writeString("googlePlaceId", googlePlaceId);
                    // latitude and longitude are written as JSON strings, not numbers, to match
                    // their String! declaration in the document.
                    writer.writeString("latitude", latitude);
                    writer.writeString("longitude", longitude);
                    writer.writeString("addressComponent", addressComponent);
                    writer.writeString("postStatus", postStatus);
                    writer.writeString("postDate", postDate);
                }
            };
        }
    }

    /**
     * Result object of the mutation field: a required __typename plus optional status, msg and
     * payload. The marshaller and the Mapper reach each field by its index in $responseFields.
     */
    public static class UpdateCommunityPostV2 {
        /**
         * Order matters here. The marshaller and the Mapper address entries as [0] to [3], so
         * inserting a field shifts every later index in both places. Only __typename is marked
         * non-optional through its false flag; the other three may come back as null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("payload", "payload", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String status;

        final String msg;

        final Payload payload;

        /**
         * Caches for toString and hashCode. They are volatile so that other threads see a cached
         * value once it is written. Caching works because every field these methods read is final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public UpdateCommunityPostV2(String __typename, String status, String msg, Payload payload) {
            // A response that lacks __typename fails here with a NullPointerException, in line
            // with its non-optional entry in $responseFields. The other three fields accept null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.status = status;
            this.msg = msg;
            this.payload = payload;
        }

        public String __typename() {
            return this.__typename;
        }

        public String status() {
            return this.status;
        }

        public String msg() {
            return this.msg;
        }

        public Payload payload() {
            return this.payload;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UpdateCommunityPostV2.$responseFields[0], UpdateCommunityPostV2.this.__typename);
                    writer.writeString(UpdateCommunityPostV2.$responseFields[1], UpdateCommunityPostV2.this.status);
                    writer.writeString(UpdateCommunityPostV2.$responseFields[2], UpdateCommunityPostV2.this.msg);
                    // When payload is null, a null marshaller is passed, so the writer records
                    // payload as null instead of calling into a missing object.
                    writer.writeObject(UpdateCommunityPostV2.$responseFields[3], (UpdateCommunityPostV2.this.payload != null) ? UpdateCommunityPostV2.this.payload.marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built on the first call. Two threads racing here both build the same string, and
            // whichever write lands last is kept.
            if (this.$toString == null)
                this.$toString = "UpdateCommunityPostV2{__typename=" + this.__typename + ", status=" + this.status + ", msg=" + this.msg + ", payload=" + this.payload + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof UpdateCommunityPostV2) {
                UpdateCommunityPostV2 that = (UpdateCommunityPostV2)o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. The optional fields use a null-aware comparison, so two nulls count as
                // equal.
                return (this.__typename.equals(that.__typename) && ((this.status == null) ? (that.status == null) : this.status.equals(that.status)) && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg)) && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload)));
            }
            return false;
        }

        public int hashCode() {
            // Computed once. Each field is folded in by multiplying the running value by 1000003
            // and then XOR-ing in the field's hash, with null contributing 0. For example, when
            // all three optional fields are null, h goes from 1 to 1000003, is XOR-ed with the
            // __typename hash, and is then multiplied three more times with nothing XOR-ed in. Int
            // overflow simply wraps around.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= ((this.status == null) ? 0 : this.status.hashCode());
                h *= 1000003;
                h ^= ((this.msg == null) ? 0 : this.msg.hashCode());
                h *= 1000003;
                h ^= ((this.payload == null) ? 0 : this.payload.hashCode());
                // $hashCode is written before the flag. Because both are volatile, a thread that
                // sees $hashCodeMemoized as true also sees the stored hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Rebuilds the object from a ResponseReader, following the order of $responseFields. It
         * creates its payload mapper once and reuses it for every payload it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateCommunityPostV2> {
            final UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.Mapper payloadFieldMapper = new UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.Mapper();

            public UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2 map(ResponseReader reader) {
                // The constructor arguments are evaluated left to right, so the reads happen in
                // index order 0 to 3. readObject calls the nested reader only when a payload
                // object is present, and payloadFieldMapper then maps its fields.
                return new UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2(reader.readString(UpdateCommunityPostV2.$responseFields[0]), reader.readString(UpdateCommunityPostV2.$responseFields[1]), reader.readString(UpdateCommunityPostV2.$responseFields[2]), (UpdateCommunityPostV2MutationWithoutRatingMutation.Payload)reader.readObject(UpdateCommunityPostV2.$responseFields[3], new ResponseReader.ObjectReader<UpdateCommunityPostV2MutationWithoutRatingMutation.Payload>() {
                    public UpdateCommunityPostV2MutationWithoutRatingMutation.Payload read(ResponseReader reader) {
                        return UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2.Mapper.this.payloadFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Wrapper around the list of items, with a required __typename. It follows the same indexing,
     * caching and equality rules as UpdateCommunityPostV2.
     */
    public static class Payload {
        /**
         * items is a list field at index 1, and the list itself may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final List<Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Payload(String __typename, List<Item> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Stores the list reference as given. equals and hashCode then rely on the list's own
            // element-by-element comparison and hash.
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.$responseFields[0], UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.this.__typename);
                    // The ListWriter receives the items as a raw List and casts each element to
                    // Item. It then writes each element through that element's own marshaller, in
                    // list order.
                    writer.writeList(UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.$responseFields[1], UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (UpdateCommunityPostV2MutationWithoutRatingMutation.Item item : (List<UpdateCommunityPostV2MutationWithoutRatingMutation.Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Payload{__typename=" + this.__typename + ", items=" + this.items + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Payload) {
                Payload that = (Payload)o;
                // Lists are compared element by element through Item.equals, so two payloads with
                // equal items in the same order are equal.
                return (this.__typename.equals(that.__typename) && ((this.items == null) ? (that.items == null) : this.items.equals(that.items)));
            }
            return false;
        }

        public int hashCode() {
            // Same 1000003 fold as the other types. Under Java's List rules an empty list hashes
            // to 1, while a null list contributes 0, so the two produce different results.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= ((this.items == null) ? 0 : this.items.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Payload> {
            /**
             * Created once per Payload.Mapper and shared by every element of every list this
             * mapper reads.
             */
            final UpdateCommunityPostV2MutationWithoutRatingMutation.Item.Mapper itemFieldMapper = new UpdateCommunityPostV2MutationWithoutRatingMutation.Item.Mapper();

            public UpdateCommunityPostV2MutationWithoutRatingMutation.Payload map(ResponseReader reader) {
                // readList calls the ListReader once for each array element. Each element is read
                // as an object and handed to itemFieldMapper, so a response array of three items
                // becomes a three-element list in the same order.
                return new UpdateCommunityPostV2MutationWithoutRatingMutation.Payload(reader.readString(UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.$responseFields[0]), reader.readList(UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.$responseFields[1], new ResponseReader.ListReader<UpdateCommunityPostV2MutationWithoutRatingMutation.Item>() {
                    public UpdateCommunityPostV2MutationWithoutRatingMutation.Item read(ResponseReader.ListItemReader reader) {
                        return (UpdateCommunityPostV2MutationWithoutRatingMutation.Item)reader.readObject(new ResponseReader.ObjectReader<UpdateCommunityPostV2MutationWithoutRatingMutation.Item>() {
                            public UpdateCommunityPostV2MutationWithoutRatingMutation.Item read(ResponseReader reader) {
                                return UpdateCommunityPostV2MutationWithoutRatingMutation.Payload.Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Leaf of the result tree. It holds a required __typename and an optional postStatus string.
     */
    public static class Item {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("postStatus", "postStatus", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String postStatus;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, String postStatus) {
            // A missing __typename throws a NullPointerException here; postStatus may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.postStatus = postStatus;
        }

        public String __typename() {
            return this.__typename;
        }

        public String postStatus() {
            return this.postStatus;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the two fields at indices 0 and 1, the same positions the Mapper
                    // reads from.
                    writer.writeString(UpdateCommunityPostV2MutationWithoutRatingMutation.Item.$responseFields[0], UpdateCommunityPostV2MutationWithoutRatingMutation.Item.this.__typename);
                    writer.writeString(UpdateCommunityPostV2MutationWithoutRatingMutation.Item.$responseFields[1], UpdateCommunityPostV2MutationWithoutRatingMutation.Item.this.postStatus);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Item{__typename=" + this.__typename + ", postStatus=" + this.postStatus + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Item) {
                Item that = (Item)o;
                // __typename is compared directly because it is never null; postStatus uses a
                // null-aware comparison.
                return (this.__typename.equals(that.__typename) && ((this.postStatus == null) ? (that.postStatus == null) : this.postStatus.equals(that.postStatus)));
            }
            return false;
        }

        public int hashCode() {
            // Two folds: with postStatus null, h = (1000003 ^ typenameHash) * 1000003, with
            // nothing further XOR-ed in.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= ((this.postStatus == null) ? 0 : this.postStatus.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {
            public UpdateCommunityPostV2MutationWithoutRatingMutation.Item map(ResponseReader reader) {
                // Reads __typename and postStatus by index. Item has no nested objects, so this
                // mapper needs no child mapper.
                return new UpdateCommunityPostV2MutationWithoutRatingMutation.Item(reader.readString(UpdateCommunityPostV2MutationWithoutRatingMutation.Item.$responseFields[0]), reader.readString(UpdateCommunityPostV2MutationWithoutRatingMutation.Item.$responseFields[1]));
            }
        }
    }

    /**
     * Root of the parsed result. It holds the single mutation field, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments map links each field argument to the variable of the same name through a
         * {kind: Variable, variableName: ...} entry. There is one entry per variable, sixteen in
         * all, matching the size passed to the outer builder. The field is marked optional (true),
         * so a null result is allowed.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("updateCommunityPostV2", "updateCommunityPostV2", new UnmodifiableMapBuilder(16)
                        .put("userId", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "userId")
                                .build())
                        .put("token", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "token")
                                .build())
                        .put("title", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "title")
                                .build())
                        .put("postId", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "postId")
                                .build())
                        .put("content", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "content")
                                .build())
                        .put("deleted", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "deleted")
                                .build())
                        .put("reCreateMedia", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "reCreateMedia")
                                .build())
                        .put("price", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "price")
                                .build())
                        .put("locationFullAddress", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "locationFullAddress")
                                .build())
                        .put("locationName", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "locationName")
                                .build())
                        .put("googlePlaceId", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "googlePlaceId")
                                .build())
                        .put("latitude", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "latitude")
                                .build())
                        .put("longitude", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "longitude")
                                .build())
                        .put("addressComponent", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "addressComponent")
                                .build())
                        .put("postStatus", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "postStatus")
                                .build())
                        .put("postDate", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "postDate")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2 updateCommunityPostV2;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2 updateCommunityPostV2) {
            // There is no null check here, unlike the nested types, because the mutation field is
            // optional.
            this.updateCommunityPostV2 = updateCommunityPostV2;
        }

        public UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2 updateCommunityPostV2() {
            return this.updateCommunityPostV2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null result is written as null through a null marshaller, just as the
                    // nested types handle their optional objects.
                    writer.writeObject(UpdateCommunityPostV2MutationWithoutRatingMutation.Data.$responseFields[0], (UpdateCommunityPostV2MutationWithoutRatingMutation.Data.this.updateCommunityPostV2 != null) ? UpdateCommunityPostV2MutationWithoutRatingMutation.Data.this.updateCommunityPostV2.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Data{updateCommunityPostV2=" + this.updateCommunityPostV2 + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Data) {
                Data that = (Data)o;
                // Compares only the one field, using a null-aware comparison, so two empty results
                // are equal.
                return ((this.updateCommunityPostV2 == null) ? (that.updateCommunityPostV2 == null) : this.updateCommunityPostV2.equals(that.updateCommunityPostV2));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null result hashes to 1 * 1000003 ^ 0, which is 1000003.
                h ^= ((this.updateCommunityPostV2 == null) ? 0 : this.updateCommunityPostV2.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateCommunityPostV2MutationWithoutRatingMutation.Data> {
            /**
             * Built once per Data.Mapper. Its own initialiser in turn creates the Payload and Item
             * mappers.
             */
            final UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2.Mapper updateCommunityPostV2FieldMapper = new UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2.Mapper();

            public UpdateCommunityPostV2MutationWithoutRatingMutation.Data map(ResponseReader reader) {
                // Entry point for the parser: it reads index 0 and passes the nested reader to
                // updateCommunityPostV2FieldMapper, which continues down the tree.
                return new UpdateCommunityPostV2MutationWithoutRatingMutation.Data((UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2)reader.readObject(UpdateCommunityPostV2MutationWithoutRatingMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2>() {
                    public UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2 read(ResponseReader reader) {
                        return UpdateCommunityPostV2MutationWithoutRatingMutation.Data.Mapper.this.updateCommunityPostV2FieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Mutable, chainable collector for the sixteen inputs. Each setter only stores its value and
     * returns this, and all checking is left to build().
     */
    public static final class Builder {
        private String userId;

        private String token;

        private String title;

        private String postId;

        private String content;

        /**
         * Stays false unless deleted() is called, and build() does not check it.
         */
        private boolean deleted;

        private String reCreateMedia;

        /**
         * Stays 0.0 unless price() is called, and build() passes that value on unchanged.
         */
        private double price;

        private String locationFullAddress;

        private String locationName;

        private String googlePlaceId;

        private String latitude;

        private String longitude;

        private String addressComponent;

        private String postStatus;

        private String postDate;

        /**
         * Package-private, so callers obtain instances through builder().
         */
        Builder() {
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder postId(String postId) {
            this.postId = postId;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder deleted(boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public Builder reCreateMedia(String reCreateMedia) {
            this.reCreateMedia = reCreateMedia;
            return this;
        }

        public Builder price(double price) {
            this.price = price;
            return this;
        }

        public Builder locationFullAddress(String locationFullAddress) {
            this.locationFullAddress = locationFullAddress;
            return this;
        }

        public Builder locationName(String locationName) {
            this.locationName = locationName;
            return this;
        }

        public Builder googlePlaceId(String googlePlaceId) {
            this.googlePlaceId = googlePlaceId;
            return this;
        }

        public Builder latitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder addressComponent(String addressComponent) {
            this.addressComponent = addressComponent;
            return this;
        }

        public Builder postStatus(String postStatus) {
            this.postStatus = postStatus;
            return this;
        }

        public Builder postDate(String postDate) {
            this.postDate = postDate;
            return this;
        }

        public UpdateCommunityPostV2MutationWithoutRatingMutation build() {
            // The checks run in this order and stop at the first failure. For example, a Builder
            // with every input set except latitude and postDate throws on latitude with the
            // message latitude == null.
            Utils.checkNotNull(this.userId, "userId == null");
            Utils.checkNotNull(this.token, "token == null");
            Utils.checkNotNull(this.title, "title == null");
            Utils.checkNotNull(this.postId, "postId == null");
            Utils.checkNotNull(this.content, "content == null");
            Utils.checkNotNull(this.reCreateMedia, "reCreateMedia == null");
            Utils.checkNotNull(this.locationFullAddress, "locationFullAddress == null");
            Utils.checkNotNull(this.locationName, "locationName == null");
            Utils.checkNotNull(this.googlePlaceId, "googlePlaceId == null");
            Utils.checkNotNull(this.latitude, "latitude == null");
            Utils.checkNotNull(this.longitude, "longitude == null");
            Utils.checkNotNull(this.addressComponent, "addressComponent == null");
            Utils.checkNotNull(this.postStatus, "postStatus == null");
            Utils.checkNotNull(this.postDate, "postDate == null");
            // The constructor repeats the same null checks before it builds Variables.
            return new UpdateCommunityPostV2MutationWithoutRatingMutation(this.userId, this.token, this.title, this.postId, this.content, this.deleted, this.reCreateMedia, this.price, this.locationFullAddress, this.locationName, this.googlePlaceId, this.latitude, this.longitude, this.addressComponent, this.postStatus, this.postDate);
        }
    }
}
