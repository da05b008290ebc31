/*
 * Defines one GraphQL mutation for the Apollo Android client that sends seventeen required
 * arguments to the updateCommunityPostV2 field and reads back a status, a message and a payload of
 * items. Callers build it with the public constructor or the Builder, which reject null strings
 * and pack the values into an immutable Variables object. When the request body is composed,
 * Variables feeds the arguments to Apollo through its marshaller. Parsing a response runs a chain
 * of mappers, Data.Mapper to UpdateCommunityPostV2.Mapper to Payload.Mapper to Item.Mapper, and
 * each reads its fields from its own $responseFields array by position. Every response class
 * caches its toString and hashCode result after the first call.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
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

public final class UpdateCommunityPostV2Mutation implements Mutation<UpdateCommunityPostV2Mutation.Data, UpdateCommunityPostV2Mutation.Data, UpdateCommunityPostV2Mutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); Apollo can send it in place of the full query
   * text, so it must stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "b9f2a48d5d160a7f94fda36b4ebd7fa9e6f8270d902e41547a614b238fe8e029";

  /**
   * Every variable is declared non-null with "!", which is why the constructor and build() reject
   * null for each String argument; the selection set here must match the fields that the mapper
   * classes read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCommunityPostV2($userId: String!, $token: String!, $title: String!, $postId: String!, $content: String!, $deleted: Boolean!, $reCreateMedia: String!, $price: Float!, $rating: Int!, $locationFullAddress: String!, $locationName: String!, $googlePlaceId: String!, $latitude: String!, $longitude: String!, $addressComponent: String!, $postStatus: String!, $postDate: String!) {\n"
        + "  updateCommunityPostV2(userId: $userId, token: $token, title: $title, postId: $postId, content: $content, deleted: $deleted, reCreateMedia: $reCreateMedia, price: $price, rating: $rating, locationFullAddress: $locationFullAddress, locationName: $locationName, googlePlaceId: $googlePlaceId, latitude: $latitude, longitude: $longitude, addressComponent: $addressComponent, postStatus: $postStatus, postDate: $postDate) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        postId\n"
        + "        postStatus\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, because the name is constant and needs no per-request state.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCommunityPostV2";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the arguments of a mutation instance cannot
   * change after construction.
   */
  private final UpdateCommunityPostV2Mutation.Variables variables;

  /**
   * Only the fourteen String arguments are checked, because the boolean, double and int parameters
   * are primitives and cannot be null; a null String throws before any Variables object exists.
   */
  public UpdateCommunityPostV2Mutation(String userId, String token, String title, String postId, String content, boolean deleted, String reCreateMedia, double price, int rating, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, String addressComponent, String postStatus, String postDate) {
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
    // Variables has a package-private constructor, so this constructor and the Builder are the
    // only ways to create one from outside the package.
    variables = new UpdateCommunityPostV2Mutation.Variables(userId, token, title, postId, content, deleted, reCreateMedia, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate);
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
   * The operation's data type and its wrapped type are both Data, so no conversion is needed and
   * the instance passes through unchanged.
   */
  @Override
  public UpdateCommunityPostV2Mutation.Data wrapData(UpdateCommunityPostV2Mutation.Data data) {
    return data;
  }

  @Override
  public UpdateCommunityPostV2Mutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is returned on each call; it holds child mappers for the nested objects, which it
   * reuses for every object it reads.
   */
  @Override
  public ResponseFieldMapper<UpdateCommunityPostV2Mutation.Data> responseFieldMapper() {
    return new UpdateCommunityPostV2Mutation.Data.Mapper();
  }

  /**
   * The Builder starts with every field unset: null for Strings, and false, 0.0 and 0 for deleted,
   * price and rating.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the whole JSON response through Apollo's simple parser, which calls back into
   * responseFieldMapper() to build Data from the "data" object.
   */
  @Override
  public Response<UpdateCommunityPostV2Mutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Override
  public Response<UpdateCommunityPostV2Mutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, which are enough when no custom scalar mapping has been
   * registered.
   */
  @Override
  public Response<UpdateCommunityPostV2Mutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateCommunityPostV2Mutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Asks the composer not to use automatic persisted queries and to include the full query
   * document in the body.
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
   * Lets the caller choose both flags, for example sending only OPERATION_ID with
   * autoPersistQueries true and withQueryDocument false.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The setters only store values and perform no checks; validation happens once, in build(), so
   * they can be called in any order and repeated, with the last value kept.
   */
  public static final class Builder {
    private String userId;

    private String token;

    private String title;

    private String postId;

    private String content;

    /**
     * deleted, price and rating are primitives and build() does not check them, so if their
     * setters are never called the mutation sends false, 0.0 and 0.
     */
    private boolean deleted;

    private String reCreateMedia;

    private double price;

    private int rating;

    private String locationFullAddress;

    private String locationName;

    private String googlePlaceId;

    private String latitude;

    private String longitude;

    private String addressComponent;

    private String postStatus;

    private String postDate;

    /**
     * Package-private, so code outside the package must obtain a Builder through builder().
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

    public Builder rating(int rating) {
      this.rating = rating;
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

    /**
     * Repeats the constructor's null checks so the failure message names the missing setter's
     * field; the constructor then checks the same values a second time before creating Variables.
     */
    public UpdateCommunityPostV2Mutation build() {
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
      return new UpdateCommunityPostV2Mutation(userId, token, title, postId, content, deleted, reCreateMedia, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate);
    }
  }

  /**
   * Holds the argument values in two forms: typed fields, which the marshaller writes into the
   * request, and valueMap, which keys each value by its GraphQL variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String token;

    private final String title;

    private final String postId;

    private final String content;

    private final boolean deleted;

    private final String reCreateMedia;

    private final double price;

    private final int rating;

    private final String locationFullAddress;

    private final String locationName;

    private final String googlePlaceId;

    private final String latitude;

    private final String longitude;

    private final String addressComponent;

    private final String postStatus;

    private final String postDate;

    /**
     * A LinkedHashMap keeps the insertion order, so iteration yields the variables in the same
     * order as the query's declaration; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Fills the typed fields and valueMap from the same arguments, so both always hold identical
     * values; each key must match a "$name" in QUERY_DOCUMENT.
     */
    Variables(String userId, String token, String title, String postId, String content, boolean deleted, String reCreateMedia, double price, int rating, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, String addressComponent, String postStatus, String postDate) {
      this.userId = userId;
      this.token = token;
      this.title = title;
      this.postId = postId;
      this.content = content;
      this.deleted = deleted;
      this.reCreateMedia = reCreateMedia;
      this.price = price;
      this.rating = rating;
      this.locationFullAddress = locationFullAddress;
      this.locationName = locationName;
      this.googlePlaceId = googlePlaceId;
      this.latitude = latitude;
      this.longitude = longitude;
      this.addressComponent = addressComponent;
      this.postStatus = postStatus;
      this.postDate = postDate;
      this.valueMap.put("userId", userId);
      this.valueMap.put("token", token);
      this.valueMap.put("title", title);
      this.valueMap.put("postId", postId);
      this.valueMap.put("content", content);
      // The primitives deleted, price and rating are autoboxed to Boolean, Double and Integer when
      // stored in the Object-valued map.
      this.valueMap.put("deleted", deleted);
      this.valueMap.put("reCreateMedia", reCreateMedia);
      this.valueMap.put("price", price);
      this.valueMap.put("rating", rating);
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

    public int rating() {
      return rating;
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

    /**
     * Returns a read-only view, so callers cannot add, remove or replace variables; the backing
     * map is only written in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that reads the final fields of this Variables object, so
     * marshalling the same instance repeatedly writes the same values.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeString("token", token);
          writer.writeString("title", title);
          writer.writeString("postId", postId);
          writer.writeString("content", content);
          // The writer method matches the GraphQL type in QUERY_DOCUMENT: Boolean uses
          // writeBoolean, Float uses writeDouble and Int uses writeInt, while every other argument
          // is a String.
          writer.writeBoolean("deleted", deleted);
          writer.writeString("reCreateMedia", reCreateMedia);
          writer.writeDouble("price", price);
          writer.writeInt("rating", rating);
          writer.writeString("locationFullAddress", locationFullAddress);
          writer.writeString("locationName", locationName);
          writer.writeString("googlePlaceId", googlePlaceId);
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
   * The top level of the response: a single nullable updateCommunityPostV2 object that mapping and
   * marshalling handle through $responseFields[0].
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one response field and its arguments: each of the seventeen entries maps an
     * argument name to a map saying it takes its value from the variable of the same name. The
     * true flag marks the field as optional, so a null value is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCommunityPostV2", "updateCommunityPostV2", new UnmodifiableMapBuilder<String, Object>(17)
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
          .put("reCreateMedia", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reCreateMedia")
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
          .put("postStatus", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "postStatus")
          .build())
          .put("postDate", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "postDate")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is declared optional; callers must check it before use.
     */
    final UpdateCommunityPostV2 updateCommunityPostV2;

    /**
     * Built on first use; the field is volatile, so a thread that reads it sees a fully built
     * string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCommunityPostV2 updateCommunityPostV2) {
      this.updateCommunityPostV2 = updateCommunityPostV2;
    }

    public UpdateCommunityPostV2 updateCommunityPostV2() {
      return this.updateCommunityPostV2;
    }

    /**
     * Writes the object back in response form, passing null when the field is absent so the writer
     * records an explicit null rather than skipping the field.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateCommunityPostV2 != null ? updateCommunityPostV2.marshaller() : null);
        }
      };
    }

    /**
     * Two threads may both build the string at the same time, but all fields are final, so each
     * builds the same text and either stored copy is correct.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCommunityPostV2=" + updateCommunityPostV2
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the nested object with a null-aware check, so two Data values that both lack
     * updateCommunityPostV2 are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateCommunityPostV2 == null) ? (that.updateCommunityPostV2 == null) : this.updateCommunityPostV2.equals(that.updateCommunityPostV2));
      }
      return false;
    }

    /**
     * Multiplies by 1000003 and XORs in the field's hash, using 0 for null. For example, with a
     * null field h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003; int overflow simply
     * wraps for larger values.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCommunityPostV2 == null) ? 0 : updateCommunityPostV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Starts the mapper chain that turns a parsed response into Data; it reads nothing itself and
     * delegates the nested object to its child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested object this mapper reads.
       */
      final UpdateCommunityPostV2.Mapper updateCommunityPostV2FieldMapper = new UpdateCommunityPostV2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When the response holds null for this field, readObject returns null without calling the
        // object reader, and Data is built with a null field.
        final UpdateCommunityPostV2 updateCommunityPostV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCommunityPostV2>() {
          @Override
          public UpdateCommunityPostV2 read(ResponseReader reader) {
            return updateCommunityPostV2FieldMapper.map(reader);
          }
        });
        return new Data(updateCommunityPostV2);
      }
    }
  }

  /**
   * The result object of the mutation. Only __typename is required; status, msg and payload may
   * each be null.
   */
  public static class UpdateCommunityPostV2 {
    /**
     * The indices here are used by both the marshaller and the mapper: 0 __typename, 1 status, 2
     * msg, 3 payload. Reordering this array requires updating every index that reads it.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws if __typename is null, so a response object without it fails mapping instead of
     * producing a partial object.
     */
    public UpdateCommunityPostV2(String __typename, String status, String msg, Payload payload) {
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

    /**
     * Writes the four fields in the order they appear in $responseFields; a null payload is
     * written as an explicit null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
          writer.writeObject($responseFields[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCommunityPostV2{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "msg=" + msg + ", "
          + "payload=" + payload
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly because the constructor guarantees it is non-null; the three
     * optional fields use null-aware checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCommunityPostV2) {
        UpdateCommunityPostV2 that = (UpdateCommunityPostV2) o;
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg))
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    /**
     * Same scheme as Data, repeated per field: for each field in turn, multiply by 1000003 and XOR
     * in its hash, with 0 for a null optional field.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the scalars in array order, then hands the payload object to the reused Payload
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateCommunityPostV2> {
      final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

      @Override
      public UpdateCommunityPostV2 map(ResponseReader reader) {
        // If the response lacks a value here, the constructor call below throws on the null
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        final Payload payload = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new UpdateCommunityPostV2(__typename, status, msg, payload);
      }
    }
  }

  /**
   * The payload object holds a required __typename and an optional list of items; the list itself
   * may be null and may also contain null entries.
   */
  public static class Payload {
    /**
     * items is read and written as a list of objects, with each element handled by Item's mapper
     * or marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final java.util.List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The list reference is stored as given, with no copy, so this object shares it with whoever
     * passed it in.
     */
    public Payload(String __typename, java.util.List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer passes the list back to this ListWriter, which writes each element as an
          // object.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The raw List element is cast to Item, so the list must hold only Item or null
                // values; a null element is written as null.
                listItemWriter.writeObject(item != null ? ((Item) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Payload{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    /**
     * The items term uses List.hashCode, which depends on each element's hash and order, so the
     * same items in a different order usually give a different value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then the list, mapping each element with the reused Item mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Payload> {
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per element, and each call opens that element as an object
        // before mapping it.
        final java.util.List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Payload(__typename, items);
      }
    }
  }

  /**
   * One entry of the payload's items list, holding a required __typename and postId and an
   * optional postStatus.
   */
  public static class Item {
    /**
     * postId is declared with the custom scalar type CustomType.ID, so the reader and writer go
     * through the scalar adapter for that type instead of reading and writing it as a plain
     * string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postStatus", "postStatus", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String postId;

    final String postStatus;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both __typename and postId must be non-null; an item missing either one makes mapping throw.
     */
    public Item(String __typename, String postId, String postStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.postId = Utils.checkNotNull(postId, "postId == null");
      this.postStatus = postStatus;
    }

    public String __typename() {
      return this.__typename;
    }

    public String postId() {
      return this.postId;
    }

    public String postStatus() {
      return this.postStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], postId);
          writer.writeString($responseFields[2], postStatus);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "postId=" + postId + ", "
          + "postStatus=" + postStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.postId.equals(that.postId)
         && ((this.postStatus == null) ? (that.postStatus == null) : this.postStatus.equals(that.postStatus));
      }
      return false;
    }

    /**
     * Unlike the optional field postStatus, the two required fields are hashed with no null check,
     * since the constructor guarantees they are non-null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= postId.hashCode();
        h *= 1000003;
        h ^= (postStatus == null) ? 0 : postStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so the one instance held by Payload.Mapper can map every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The result is assigned to String, so the adapter that the scalar types use for
        // CustomType.ID must produce a String value.
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String postStatus = reader.readString($responseFields[2]);
        return new Item(__typename, postId, postStatus);
      }
    }
  }
}
