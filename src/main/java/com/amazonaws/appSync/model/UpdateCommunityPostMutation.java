/*
 * Sends one GraphQL mutation through the Apollo runtime: it carries sixteen required arguments for
 * updating a community post and reads back a small result holding a type name, a status and a
 * message. Callers build it with the public constructor or with Builder, and both reject null
 * string arguments before a Variables object is made. Apollo then asks the operation for its
 * document, its Variables (as a value map or through a marshaller that writes each argument) and
 * its response mapper. On the way back, parse passes the raw JSON to
 * SimpleOperationResponseParser, which uses Data.Mapper and, nested inside it,
 * UpdateCommunityPost.Mapper to build the result objects. Those result objects cache toString and
 * hashCode after the first call, which works because all their data fields are final.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData can hand back its argument
 * unchanged.
 */
public final class UpdateCommunityPostMutation implements Mutation<UpdateCommunityPostMutation.Data, UpdateCommunityPostMutation.Data, UpdateCommunityPostMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns; Apollo reads it through that method and nothing
   * here derives it from the document.
   */
  public static final String OPERATION_ID = "5eb50cdac8428224ee6a6f340764b197cbf5369268a5733e303e131c25357778";

  /**
   * The document is minified once, when the class loads. Every variable is declared with "!", so
   * each one must be present and non-null on the wire. That is why the constructor takes
   * primitives for deleted, price and rating and null-checks each string. The selection set
   * (__typename, status, msg) must match UpdateCommunityPost.$responseFields, or the mapper will
   * not find the fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateCommunityPostMutation($userId: String!, $token: String!, $title: String!, $postId: String!, $content: String!, $deleted: Boolean!, $addedMedia: String!, $deletedMediaIds: String!, $price: Float!, $rating: Int!, $locationFullAddress: String!, $locationName: String!, $googlePlaceId: String!, $latitude: String!, $longitude: String!, $addressComponent: String!) {\n"
        + "  updateCommunityPost(userId: $userId, token: $token, title: $title, postId: $postId, content: $content, deleted: $deleted, addedMedia: $addedMedia, deletedMediaIds: $deletedMediaIds, price: $price, rating: $rating, locationFullAddress: $locationFullAddress, locationName: $locationName, googlePlaceId: $googlePlaceId, latitude: $latitude, longitude: $longitude, addressComponent: $addressComponent) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateCommunityPostMutation";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same argument values.
   */
  private final UpdateCommunityPostMutation.Variables variables;

  /**
   * The boolean, double and int arguments cannot be null. Only the thirteen String arguments are
   * checked below.
   */
  public UpdateCommunityPostMutation(@NotNull String userId, @NotNull String token,
      @NotNull String title, @NotNull String postId, @NotNull String content, boolean deleted,
      @NotNull String addedMedia, @NotNull String deletedMediaIds, double price, int rating,
      @NotNull String locationFullAddress, @NotNull String locationName,
      @NotNull String googlePlaceId, @NotNull String latitude, @NotNull String longitude,
      @NotNull String addressComponent) {
    // Each check throws a NullPointerException carrying the given message. The first null argument
    // found stops construction before Variables exists.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(postId, "postId == null");
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(addedMedia, "addedMedia == null");
    Utils.checkNotNull(deletedMediaIds, "deletedMediaIds == null");
    Utils.checkNotNull(locationFullAddress, "locationFullAddress == null");
    Utils.checkNotNull(locationName, "locationName == null");
    Utils.checkNotNull(googlePlaceId, "googlePlaceId == null");
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    Utils.checkNotNull(addressComponent, "addressComponent == null");
    // The checks above have all passed here, so Variables can store the values without checking
    // them again.
    variables = new UpdateCommunityPostMutation.Variables(userId, token, title, postId, content, deleted, addedMedia, deletedMediaIds, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateCommunityPostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateCommunityPostMutation.Data> responseFieldMapper() {
    // A fresh mapper is returned on every call. Each one holds its own nested
    // UpdateCommunityPost.Mapper.
    return new UpdateCommunityPostMutation.Data.Mapper();
  }

  /**
   * Builder is the alternative to the sixteen-argument constructor. Its build() ends in that same
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdateCommunityPostMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The response parser reads the JSON and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityPostMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer so the BufferedSource overload can consume it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityPostMutation.Data> parse(final BufferedSource source)
      throws IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used. The ByteString overload below
    // does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateCommunityPostMutation.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are autoPersistQueries=false and withQueryDocument=true, so the default body
    // sends the full query document rather than relying on a persisted query.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets callers choose both flags, for example true and false to send only the identifier-based
    // form, if the server supports it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Returns the fixed OPERATION_ID constant.
    return OPERATION_ID;
  }

  @Override
  public UpdateCommunityPostMutation.Data wrapData(UpdateCommunityPostMutation.Data data) {
    return data;
  }

  /**
   * Holds the argument values in two forms: typed fields, which the marshaller and the accessors
   * read, and valueMap, which is exposed as a read-only map. Both are filled once in the
   * constructor, so they cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String userId;

    @NotNull
    private final String token;

    @NotNull
    private final String title;

    @NotNull
    private final String postId;

    @NotNull
    private final String content;

    private final boolean deleted;

    @NotNull
    private final String addedMedia;

    @NotNull
    private final String deletedMediaIds;

    private final double price;

    private final int rating;

    @NotNull
    private final String locationFullAddress;

    @NotNull
    private final String locationName;

    @NotNull
    private final String googlePlaceId;

    @NotNull
    private final String latitude;

    @NotNull
    private final String longitude;

    @NotNull
    private final String addressComponent;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists the variables in the same order
     * as they are declared in the document. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only the enclosing mutation, which has already null-checked the strings,
     * creates instances.
     */
    Variables(@NotNull String userId, @NotNull String token, @NotNull String title,
        @NotNull String postId, @NotNull String content, boolean deleted,
        @NotNull String addedMedia, @NotNull String deletedMediaIds, double price, int rating,
        @NotNull String locationFullAddress, @NotNull String locationName,
        @NotNull String googlePlaceId, @NotNull String latitude, @NotNull String longitude,
        @NotNull String addressComponent) {
      this.userId = userId;
      this.token = token;
      this.title = title;
      this.postId = postId;
      this.content = content;
      this.deleted = deleted;
      this.addedMedia = addedMedia;
      this.deletedMediaIds = deletedMediaIds;
      this.price = price;
      this.rating = rating;
      this.locationFullAddress = locationFullAddress;
      this.locationName = locationName;
      this.googlePlaceId = googlePlaceId;
      this.latitude = latitude;
      this.longitude = longitude;
      this.addressComponent = addressComponent;
      // Keys must match the $-variable names in QUERY_DOCUMENT exactly. A renamed key would leave
      // that variable unset.
      this.valueMap.put("userId", userId);
      this.valueMap.put("token", token);
      this.valueMap.put("title", title);
      this.valueMap.put("postId", postId);
      this.valueMap.put("content", content);
      // Autoboxed to Boolean. In the same way, price below becomes a Double and rating an Integer.
      this.valueMap.put("deleted", deleted);
      this.valueMap.put("addedMedia", addedMedia);
      this.valueMap.put("deletedMediaIds", deletedMediaIds);
      this.valueMap.put("price", price);
      this.valueMap.put("rating", rating);
      this.valueMap.put("locationFullAddress", locationFullAddress);
      this.valueMap.put("locationName", locationName);
      this.valueMap.put("googlePlaceId", googlePlaceId);
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
      this.valueMap.put("addressComponent", addressComponent);
    }

    @NotNull
    public String userId() {
      return userId;
    }

    @NotNull
    public String token() {
      return token;
    }

    @NotNull
    public String title() {
      return title;
    }

    @NotNull
    public String postId() {
      return postId;
    }

    @NotNull
    public String content() {
      return content;
    }

    public boolean deleted() {
      return deleted;
    }

    @NotNull
    public String addedMedia() {
      return addedMedia;
    }

    @NotNull
    public String deletedMediaIds() {
      return deletedMediaIds;
    }

    public double price() {
      return price;
    }

    public int rating() {
      return rating;
    }

    @NotNull
    public String locationFullAddress() {
      return locationFullAddress;
    }

    @NotNull
    public String locationName() {
      return locationName;
    }

    @NotNull
    public String googlePlaceId() {
      return googlePlaceId;
    }

    @NotNull
    public String latitude() {
      return latitude;
    }

    @NotNull
    public String longitude() {
      return longitude;
    }

    @NotNull
    public String addressComponent() {
      return addressComponent;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller object is created on each call. It reads the final fields of this
      // Variables, so repeated marshalling writes the same values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The writer method follows each argument's GraphQL type. Strings go through
          // writeString, including latitude and longitude, which the document declares as String,
          // not Float.
          writer.writeString("userId", userId);
          writer.writeString("token", token);
          writer.writeString("title", title);
          writer.writeString("postId", postId);
          writer.writeString("content", content);
          // deleted is written as a Boolean literal, matching $deleted: Boolean! in the document.
          writer.writeBoolean("deleted", deleted);
          writer.writeString("addedMedia", addedMedia);
          writer.writeString("deletedMediaIds", deletedMediaIds);
          // price uses writeDouble for Float! and rating uses writeInt for Int!. Unset Builder
          // values arrive here as 0.0 and 0.
          writer.writeDouble("price", price);
          writer.writeInt("rating", rating);
          writer.writeString("locationFullAddress", locationFullAddress);
          writer.writeString("locationName", locationName);
          writer.writeString("googlePlaceId", googlePlaceId);
          writer.writeString("latitude", latitude);
          writer.writeString("longitude", longitude);
          writer.writeString("addressComponent", addressComponent);
        }
      };
    }
  }

  /**
   * Top-level result. It wraps the single updateCommunityPost selection, which may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field. The map ties each of its sixteen arguments to a variable of
     * the same name by kind "Variable". The true flag marks the field as optional, matching the
     * nullable updateCommunityPost below.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("updateCommunityPost", "updateCommunityPost", new UnmodifiableMapBuilder<String, Object>(16)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("title", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "title")
          .build())
          .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "postId")
          .build())
          .put("content", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "content")
          .build())
          .put("deleted", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "deleted")
          .build())
          .put("addedMedia", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "addedMedia")
          .build())
          .put("deletedMediaIds", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "deletedMediaIds")
          .build())
          .put("price", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "price")
          .build())
          .put("rating", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "rating")
          .build())
          .put("locationFullAddress", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "locationFullAddress")
          .build())
          .put("locationName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "locationName")
          .build())
          .put("googlePlaceId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "googlePlaceId")
          .build())
          .put("latitude", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "latitude")
          .build())
          .put("longitude", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "longitude")
          .build())
          .put("addressComponent", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "addressComponent")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no object for this field. Marshalling, equals and hashCode
     * all treat null as a valid value.
     */
    @Nullable
    final UpdateCommunityPost updateCommunityPost;

    /**
     * These caches are transient and volatile: they are skipped by serialization, and a value set
     * by one thread is visible to others. If two threads race, both compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateCommunityPost updateCommunityPost) {
      this.updateCommunityPost = updateCommunityPost;
    }

    @Nullable
    public UpdateCommunityPost updateCommunityPost() {
      return this.updateCommunityPost;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], updateCommunityPost != null ? updateCommunityPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching is sound because updateCommunityPost is final. The nested object also caches its
      // own string.
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommunityPost=" + updateCommunityPost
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
        // Two Data objects are equal when both wrap null or both wrap equal UpdateCommunityPost
        // values.
        return ((this.updateCommunityPost == null) ? (that.updateCommunityPost == null) : this.updateCommunityPost.equals(that.updateCommunityPost));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized is set. A thread that sees the flag as true
      // therefore also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with updateCommunityPost null, h = 1 × 1000003 = 1000003, and XOR with 0
        // leaves 1000003.
        h *= 1000003;
        h ^= (updateCommunityPost == null) ? 0 : updateCommunityPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root field and delegates the nested object to the UpdateCommunityPost mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read this mapper performs.
       */
      final UpdateCommunityPost.Mapper updateCommunityPostFieldMapper = new UpdateCommunityPost.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback runs on a reader scoped to the nested object. The outer
        // reader's position is not reused for the inner fields.
        final UpdateCommunityPost updateCommunityPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityPost>() {
          @Override
          public UpdateCommunityPost read(ResponseReader reader) {
            return updateCommunityPostFieldMapper.map(reader);
          }
        });
        // Whatever the reader returned, including null, is wrapped unchanged.
        return new Data(updateCommunityPost);
      }
    }
  }

  /**
   * The selected result object: __typename is required, while status and msg may be null.
   */
  public static class UpdateCommunityPost {
    /**
     * Index order matters: the marshaller and the Mapper both address fields by position 0, 1 and
     * 2. The false flag on __typename makes it non-optional, unlike status and msg.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String status;

    @Nullable
    final String msg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateCommunityPost(@NotNull String __typename, @Nullable String status,
        @Nullable String msg) {
      // A response missing __typename makes construction throw here, so mapping fails instead of
      // producing a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.msg = msg;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String status() {
      return this.status;
    }

    @Nullable
    public String msg() {
      return this.msg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCommunityPost{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "msg=" + msg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCommunityPost) {
        UpdateCommunityPost that = (UpdateCommunityPost) o;
        // __typename is compared directly because the constructor guarantees it is non-null.
        // status and msg use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoization scheme as Data.hashCode: the value is stored first, then the flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and XORs in the next field's hash. Int overflow wraps
        // silently, which is acceptable for a hash. A null status or msg contributes 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three scalar fields in the order of $responseFields and builds the object in one
     * step.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateCommunityPost> {
      @Override
      public UpdateCommunityPost map(ResponseReader reader) {
        // If __typename comes back null, the constructor call below throws.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        // status and msg pass through as read, null included.
        return new UpdateCommunityPost(__typename, status, msg);
      }
    }
  }

  /**
   * Mutable, unchecked staging area. Setters accept any value, including null, and only build()
   * enforces non-null strings.
   */
  public static final class Builder {
    private @NotNull String userId;

    private @NotNull String token;

    private @NotNull String title;

    private @NotNull String postId;

    private @NotNull String content;

    /**
     * Primitive fields have defaults: if never set, deleted is false, price is 0.0 and rating is
     * 0, and build() sends those values.
     */
    private boolean deleted;

    private @NotNull String addedMedia;

    private @NotNull String deletedMediaIds;

    private double price;

    private int rating;

    private @NotNull String locationFullAddress;

    private @NotNull String locationName;

    private @NotNull String googlePlaceId;

    private @NotNull String latitude;

    private @NotNull String longitude;

    private @NotNull String addressComponent;

    /**
     * Package-private constructor, so instances come from UpdateCommunityPostMutation.builder().
     */
    Builder() {
    }

    /**
     * Each setter returns this, so calls can be chained. Setting a value twice keeps the last one.
     */
    public Builder userId(@NotNull String userId) {
      this.userId = userId;
      return this;
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder title(@NotNull String title) {
      this.title = title;
      return this;
    }

    public Builder postId(@NotNull String postId) {
      this.postId = postId;
      return this;
    }

    public Builder content(@NotNull String content) {
      this.content = content;
      return this;
    }

    public Builder deleted(boolean deleted) {
      this.deleted = deleted;
      return this;
    }

    public Builder addedMedia(@NotNull String addedMedia) {
      this.addedMedia = addedMedia;
      return this;
    }

    public Builder deletedMediaIds(@NotNull String deletedMediaIds) {
      this.deletedMediaIds = deletedMediaIds;
      return this;
    }

    public Builder price(double price) {
      this.price = price;
      return this;
    }

    public Builder rating(int rating) {
      this.rating = rating;
      return this;
    }

    public Builder locationFullAddress(@NotNull String locationFullAddress) {
      this.locationFullAddress = locationFullAddress;
      return this;
    }

    public Builder locationName(@NotNull String locationName) {
      this.locationName = locationName;
      return this;
    }

    public Builder googlePlaceId(@NotNull String googlePlaceId) {
      this.googlePlaceId = googlePlaceId;
      return this;
    }

    public Builder latitude(@NotNull String latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(@NotNull String longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder addressComponent(@NotNull String addressComponent) {
      this.addressComponent = addressComponent;
      return this;
    }

    /**
     * Checks the thirteen string fields in the same order as the constructor. A missing one throws
     * here with that field's message.
     */
    public UpdateCommunityPostMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(content, "content == null");
      Utils.checkNotNull(addedMedia, "addedMedia == null");
      Utils.checkNotNull(deletedMediaIds, "deletedMediaIds == null");
      Utils.checkNotNull(locationFullAddress, "locationFullAddress == null");
      Utils.checkNotNull(locationName, "locationName == null");
      Utils.checkNotNull(googlePlaceId, "googlePlaceId == null");
      Utils.checkNotNull(latitude, "latitude == null");
      Utils.checkNotNull(longitude, "longitude == null");
      Utils.checkNotNull(addressComponent, "addressComponent == null");
      // The constructor repeats the same null checks, so a Builder and a direct constructor call
      // produce the same Variables for the same inputs.
      return new UpdateCommunityPostMutation(userId, token, title, postId, content, deleted, addedMedia, deletedMediaIds, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent);
    }
  }
}
