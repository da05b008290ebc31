/*
 * Defines the UpdateCommunityPostMutationWithoutRating GraphQL mutation for the Apollo client
 * runtime. It sends fifteen required variables covering a post's text, media changes, a deletion
 * flag, a price and location details, and reads back one object holding a type name, a status and
 * a message. The constructor and Builder reject any null string argument, while the boolean and
 * double are primitives and so always carry a value. Variables exposes the inputs both as an
 * ordered map and as a marshaller whose write calls match the GraphQL types. parse turns the
 * response into Data and UpdateCommunityPost through their Mappers, and both can marshal
 * themselves back and cache their string form and hash code.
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

public final class UpdateCommunityPostMutationWithoutRatingMutation implements Mutation<UpdateCommunityPostMutationWithoutRatingMutation.Data, UpdateCommunityPostMutationWithoutRatingMutation.Data, UpdateCommunityPostMutationWithoutRatingMutation.Variables> {
  public static final String OPERATION_ID = "50d55e30e7e1acda07e75b18b5622771333464db8b18e385c7e1cdde3fc34041";

  /**
   * All fifteen variables are declared non-null with !. deleted is Boolean and price is Float, and
   * every other variable is String, including latitude and longitude. These names must stay in
   * step with the keys in Variables and the argument entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCommunityPostMutationWithoutRating($userId: String!, $token: String!, $title: String!, $postId: String!, $content: String!, $deleted: Boolean!, $addedMedia: String!, $deletedMediaIds: String!, $price: Float!, $locationFullAddress: String!, $locationName: String!, $googlePlaceId: String!, $latitude: String!, $longitude: String!, $addressComponent: String!) {\n"
        + "  updateCommunityPost(userId: $userId, token: $token, title: $title, postId: $postId, content: $content, deleted: $deleted, addedMedia: $addedMedia, deletedMediaIds: $deletedMediaIds, price: $price, locationFullAddress: $locationFullAddress, locationName: $locationName, googlePlaceId: $googlePlaceId, latitude: $latitude, longitude: $longitude, addressComponent: $addressComponent) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared name constant, matching the name after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCommunityPostMutationWithoutRating";
    }
  };

  private final UpdateCommunityPostMutationWithoutRatingMutation.Variables variables;

  /**
   * The thirteen string arguments are checked in order, stopping at the first null. deleted and
   * price need no check because primitives cannot be null.
   */
  public UpdateCommunityPostMutationWithoutRatingMutation(String userId, String token, String title, String postId, String content, boolean deleted, String addedMedia, String deletedMediaIds, double price, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, String addressComponent) {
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
    // Every checked argument is handed over unchanged; Variables copies them into its fields and
    // value map.
    variables = new UpdateCommunityPostMutationWithoutRatingMutation.Variables(userId, token, title, postId, content, deleted, addedMedia, deletedMediaIds, price, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the parsed and the wrapped type, so no conversion happens.
   */
  @Override
  public UpdateCommunityPostMutationWithoutRatingMutation.Data wrapData(UpdateCommunityPostMutationWithoutRatingMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCommunityPostMutationWithoutRatingMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new mapper whose only state is its reusable child mapper.
   */
  @Override
  public ResponseFieldMapper<UpdateCommunityPostMutationWithoutRatingMutation.Data> responseFieldMapper() {
    return new UpdateCommunityPostMutationWithoutRatingMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdateCommunityPostMutationWithoutRatingMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityPostMutationWithoutRatingMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the stream overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCommunityPostMutationWithoutRatingMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateCommunityPostMutationWithoutRatingMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Persisted queries are off and the document text is included, so the server receives the full
    // mutation.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the persisted-query mode and whether to include the document text.
    // The two shorter overloads fix these at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Unset strings stay null and fail in build(). Unset primitives keep Java defaults, so a Builder
   * that never calls deleted() or price() sends deleted as false and price as 0.0 without any
   * error.
   */
  public static final class Builder {
    private String userId;

    private String token;

    private String title;

    private String postId;

    private String content;

    private boolean deleted;

    private String addedMedia;

    private String deletedMediaIds;

    private double price;

    private String locationFullAddress;

    private String locationName;

    private String googlePlaceId;

    private String latitude;

    private String longitude;

    private String addressComponent;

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

    public Builder addedMedia(String addedMedia) {
      this.addedMedia = addedMedia;
      return this;
    }

    public Builder deletedMediaIds(String deletedMediaIds) {
      this.deletedMediaIds = deletedMediaIds;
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

    /**
     * Checks the thirteen string fields in declaration order before delegating. The constructor
     * repeats the same checks, so both entry points fail with the same messages.
     */
    public UpdateCommunityPostMutationWithoutRatingMutation build() {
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
      return new UpdateCommunityPostMutationWithoutRatingMutation(userId, token, title, postId, content, deleted, addedMedia, deletedMediaIds, price, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent);
    }
  }

  /**
   * Immutable holder for the fifteen inputs. The runtime reads them either as a map keyed by
   * variable name or through the marshaller, which writes them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String token;

    private final String title;

    private final String postId;

    private final String content;

    private final boolean deleted;

    private final String addedMedia;

    private final String deletedMediaIds;

    private final double price;

    private final String locationFullAddress;

    private final String locationName;

    private final String googlePlaceId;

    private final String latitude;

    private final String longitude;

    private final String addressComponent;

    /**
     * Ordered map from variable name to value. Its insertion order follows the query's declaration
     * order, and Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String token, String title, String postId, String content, boolean deleted, String addedMedia, String deletedMediaIds, double price, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, String addressComponent) {
      this.userId = userId;
      this.token = token;
      this.title = title;
      this.postId = postId;
      this.content = content;
      this.deleted = deleted;
      this.addedMedia = addedMedia;
      this.deletedMediaIds = deletedMediaIds;
      this.price = price;
      this.locationFullAddress = locationFullAddress;
      this.locationName = locationName;
      this.googlePlaceId = googlePlaceId;
      this.latitude = latitude;
      this.longitude = longitude;
      this.addressComponent = addressComponent;
      this.valueMap.put("userId", userId);
      this.valueMap.put("token", token);
      this.valueMap.put("title", title);
      this.valueMap.put("postId", postId);
      this.valueMap.put("content", content);
      // deleted and price are autoboxed to Boolean and Double as they enter the map, so readers of
      // valueMap get wrapper objects.
      this.valueMap.put("deleted", deleted);
      this.valueMap.put("addedMedia", addedMedia);
      this.valueMap.put("deletedMediaIds", deletedMediaIds);
      this.valueMap.put("price", price);
      this.valueMap.put("locationFullAddress", locationFullAddress);
      this.valueMap.put("locationName", locationName);
      this.valueMap.put("googlePlaceId", googlePlaceId);
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
      this.valueMap.put("addressComponent", addressComponent);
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

    public String addedMedia() {
      return addedMedia;
    }

    public String deletedMediaIds() {
      return deletedMediaIds;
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

    @Override
    public Map<String, Object> valueMap() {
      // Only a read-only view leaves this object, so the stored inputs cannot be changed after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the values in declaration order. The string fields use writeString, while
          // deleted and price use writeBoolean and writeDouble, so they appear as a JSON boolean
          // and number, matching the Boolean! and Float! declarations.
          writer.writeString("userId", userId);
          writer.writeString("token", token);
          writer.writeString("title", title);
          writer.writeString("postId", postId);
          writer.writeString("content", content);
          writer.writeBoolean("deleted", deleted);
          writer.writeString("addedMedia", addedMedia);
          writer.writeString("deletedMediaIds", deletedMediaIds);
          writer.writeDouble("price", price);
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

  public static class Data implements Operation.Data {
    /**
     * The argument map is sized for fifteen entries, one per argument. Each entry marks a
     * reference to the variable of the same name rather than an inline value, and the true flag
     * allows the updateCommunityPost result to be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCommunityPost", "updateCommunityPost", new UnmodifiableMapBuilder<String, Object>(15)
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

    final UpdateCommunityPost updateCommunityPost;

    /**
     * Lazily filled caches. The wrapped field is final, so threads racing to fill them store equal
     * values, and volatile publishes those values to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCommunityPost updateCommunityPost) {
      this.updateCommunityPost = updateCommunityPost;
    }

    public UpdateCommunityPost updateCommunityPost() {
      return this.updateCommunityPost;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing result is written as an explicit null instead of being left out.
          writer.writeObject($responseFields[0], updateCommunityPost != null ? updateCommunityPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards. The nested object's own toString supplies the
      // inner text, and "null" is printed when there is no result.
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
        // Two Data values are equal when both results are null or when the results are equal.
        return ((this.updateCommunityPost == null) ? (that.updateCommunityPost == null) : this.updateCommunityPost.equals(that.updateCommunityPost));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: a result with hash r gives 1000003 ^ r, and a null result gives exactly
      // 1000003. The flag is written after the value, so any thread that sees it set also reads
      // the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCommunityPost == null) ? 0 : updateCommunityPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateCommunityPost.Mapper updateCommunityPostFieldMapper = new UpdateCommunityPost.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is read through the child mapper this Mapper holds, so repeated calls
        // create no new child mappers.
        final UpdateCommunityPost updateCommunityPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityPost>() {
          @Override
          public UpdateCommunityPost read(ResponseReader reader) {
            return updateCommunityPostFieldMapper.map(reader);
          }
        });
        return new Data(updateCommunityPost);
      }
    }
  }

  public static class UpdateCommunityPost {
    /**
     * The response object has three string fields: __typename is declared non-optional, while
     * status and msg may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String status;

    final String msg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateCommunityPost(String __typename, String status, String msg) {
      // __typename is the only required field, so equals and hashCode dereference it directly,
      // while status and msg may stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.msg = msg;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three strings in the same order as $responseFields; a null status or msg is
          // written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once from the three final fields and then returned as is on later calls.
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
        // __typename is never null after construction, so it is compared without a guard. status
        // and msg count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the three fields is mixed in by multiplying by 1000003 and XORing its hash, with a
      // null field adding 0. For type-name hash t and null status and msg, this gives ((1000003 ^
      // t) * 1000003) * 1000003, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<UpdateCommunityPost> {
      @Override
      public UpdateCommunityPost map(ResponseReader reader) {
        // A null __typename in the response makes the constructor throw. Null status or msg values
        // pass through into the result.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new UpdateCommunityPost(__typename, status, msg);
      }
    }
  }
}
