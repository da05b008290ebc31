/*
 * Describes one GraphQL mutation for the Apollo Android runtime: the request arguments, the query
 * text and identifier sent to the server, and the typed object tree that the JSON reply is read
 * into. A caller creates an instance through the constructor or through Builder, and both reject
 * null for every reference-typed argument before a Variables object is built. Variables supplies a
 * name-to-value map and an InputFieldMarshaller that writes each argument with a type-specific
 * writer call. On the reply side, parse hands the bytes to SimpleOperationResponseParser, which
 * drives Data.Mapper, which calls the nested mappers for CreateCommunityPost, Payload, Item, Badge
 * and BadgeImgInfo, each reading fields in the order of its own $responseFields array. Each
 * response class can write itself back out through a marshaller built on that same array, and
 * caches its toString and hashCode after the first call.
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

public final class CreateCommunityPostMutation implements Mutation<CreateCommunityPostMutation.Data, CreateCommunityPostMutation.Data, CreateCommunityPostMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); OperationRequestBodyComposer reads it through this
   * object when composing a request body, so it must change whenever QUERY_DOCUMENT changes.
   */
  public static final String OPERATION_ID = "2f102dbc6d9c9f3c57959c64429bd24101c9410ed167458970528192e9d6e14d";

  /**
   * Minified once, at class load, into the string returned by queryDocument(). The fields selected
   * here must match the $responseFields arrays of the nested classes below, because each mapper
   * reads exactly the fields its array lists, in that array's order. Every declared variable is
   * non-null; the three tag lists are non-null lists whose elements may be null, price is a
   * GraphQL Float and rating an Int.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateCommunityPost($userId: String!, $userName: String!, $token: String!, $title: String!, $content: String!, $mainTags: [String]!, $subTags: [String]!, $contentTags: [String]!, $media: String!, $price: Float!, $rating: Int!, $locationFullAddress: String!, $locationName: String!, $googlePlaceId: String!, $latitude: String!, $longitude: String!, $addressComponent: String!, $postStatus: String!, $postDate: String!) {\n"
        + "  createCommunityPost(userId: $userId, userName: $userName, token: $token, title: $title, content: $content, mainTags: $mainTags, subTags: $subTags, contentTags: $contentTags, media: $media, price: $price, rating: $rating, locationFullAddress: $locationFullAddress, locationName: $locationName, googlePlaceId: $googlePlaceId, latitude: $latitude, longitude: $longitude, addressComponent: $addressComponent, postStatus: $postStatus, postDate: $postDate) {\n"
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
        + "      badge {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        description\n"
        + "        active\n"
        + "        tagId\n"
        + "        badgeImgInfo {\n"
        + "          __typename\n"
        + "          imageURL\n"
        + "          width\n"
        + "          height\n"
        + "        }\n"
        + "        postCount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared name object; name() returns this same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCommunityPost";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final CreateCommunityPostMutation.Variables variables;

  /**
   * Each reference-typed argument is checked before anything is stored; Utils.checkNotNull throws
   * a NullPointerException carrying the given message, such as "title == null", on the first null
   * found. price and rating are primitives and cannot be null, so they are not checked, and zero
   * or negative values pass unchanged. The lists are stored by reference.
   */
  public CreateCommunityPostMutation(String userId, String userName, String token, String title, String content, java.util.List<String> mainTags, java.util.List<String> subTags, java.util.List<String> contentTags, String media, double price, int rating, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, String addressComponent, String postStatus, String postDate) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(userName, "userName == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(mainTags, "mainTags == null");
    Utils.checkNotNull(subTags, "subTags == null");
    Utils.checkNotNull(contentTags, "contentTags == null");
    Utils.checkNotNull(media, "media == null");
    Utils.checkNotNull(locationFullAddress, "locationFullAddress == null");
    Utils.checkNotNull(locationName, "locationName == null");
    Utils.checkNotNull(googlePlaceId, "googlePlaceId == null");
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    Utils.checkNotNull(addressComponent, "addressComponent == null");
    Utils.checkNotNull(postStatus, "postStatus == null");
    Utils.checkNotNull(postDate, "postDate == null");
    // Arguments are passed in the same order as the GraphQL variable declarations; Variables keeps
    // that order in its value map and in its marshaller.
    variables = new CreateCommunityPostMutation.Variables(userId, userName, token, title, content, mainTags, subTags, contentTags, media, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate);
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
   * Data already is the type callers receive, so no wrapping is needed and the parsed object is
   * returned unchanged.
   */
  @Override
  public CreateCommunityPostMutation.Data wrapData(CreateCommunityPostMutation.Data data) {
    return data;
  }

  @Override
  public CreateCommunityPostMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call; it builds its nested mappers as fields when constructed, so
   * one parse reuses one set of mappers for the whole tree.
   */
  @Override
  public ResponseFieldMapper<CreateCommunityPostMutation.Data> responseFieldMapper() {
    return new CreateCommunityPostMutation.Data.Mapper();
  }

  /**
   * Entry point for building the mutation one argument at a time instead of through the
   * nineteen-argument constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The adapters are used for custom scalar fields such as the ID-typed postId and id, which the
   * mappers read through readCustomType.
   */
  @Override
  public Response<CreateCommunityPostMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateCommunityPostMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, which is a BufferedSource, and hands it to the overload
    // above, so both byte inputs share one parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateCommunityPostMutation.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to the library's default adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateCommunityPostMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true arguments mean no automatic persisted query and include the query
    // document, so the full query text from QUERY_DOCUMENT goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to use a persisted query and whether to send the query text,
   * for example to send only the identifier when the server already knows it.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable holder that accepts any value, null included, and validates only in build(). A price
   * or rating that is never set keeps its Java default, 0.0 or 0, and is sent as such.
   */
  public static final class Builder {
    private String userId;

    private String userName;

    private String token;

    private String title;

    private String content;

    private java.util.List<String> mainTags;

    private java.util.List<String> subTags;

    private java.util.List<String> contentTags;

    private String media;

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
     * Package-private, so code outside this package gets a Builder only through
     * CreateCommunityPostMutation.builder().
     */
    Builder() {
    }

    /**
     * Each setter stores its value, overwriting any earlier one, and returns this, so calls can be
     * chained in any order; a later call for the same argument replaces the earlier value.
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder userName(String userName) {
      this.userName = userName;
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

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * The list is kept by reference, so changes the caller makes to it before build() are seen by
     * the mutation.
     */
    public Builder mainTags(java.util.List<String> mainTags) {
      this.mainTags = mainTags;
      return this;
    }

    public Builder subTags(java.util.List<String> subTags) {
      this.subTags = subTags;
      return this;
    }

    public Builder contentTags(java.util.List<String> contentTags) {
      this.contentTags = contentTags;
      return this;
    }

    public Builder media(String media) {
      this.media = media;
      return this;
    }

    /**
     * Stored as a primitive double; it is written to the request with writeDouble.
     */
    public Builder price(double price) {
      this.price = price;
      return this;
    }

    /**
     * Stored as a primitive int; it is written to the request with writeInt.
     */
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
     * Checks every reference-typed argument in declaration order and throws on the first null, so
     * a builder missing, say, both title and media reports only "title == null". The constructor
     * then repeats the same checks.
     */
    public CreateCommunityPostMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(userName, "userName == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(content, "content == null");
      Utils.checkNotNull(mainTags, "mainTags == null");
      Utils.checkNotNull(subTags, "subTags == null");
      Utils.checkNotNull(contentTags, "contentTags == null");
      Utils.checkNotNull(media, "media == null");
      Utils.checkNotNull(locationFullAddress, "locationFullAddress == null");
      Utils.checkNotNull(locationName, "locationName == null");
      Utils.checkNotNull(googlePlaceId, "googlePlaceId == null");
      Utils.checkNotNull(latitude, "latitude == null");
      Utils.checkNotNull(longitude, "longitude == null");
      Utils.checkNotNull(addressComponent, "addressComponent == null");
      Utils.checkNotNull(postStatus, "postStatus == null");
      Utils.checkNotNull(postDate, "postDate == null");
      return new CreateCommunityPostMutation(userId, userName, token, title, content, mainTags, subTags, contentTags, media, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate);
    }
  }

  /**
   * Immutable snapshot of the request arguments, kept both as typed fields for the accessors and
   * the marshaller and as a map for valueMap(). Both views are filled in the one constructor and
   * never change afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String userName;

    private final String token;

    private final String title;

    private final String content;

    private final java.util.List<String> mainTags;

    private final java.util.List<String> subTags;

    private final java.util.List<String> contentTags;

    private final String media;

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
     * LinkedHashMap keeps insertion order, so the map lists variables in the order of the GraphQL
     * declaration. Marked transient, so it is left out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and does no null checks of its own; it relies on the outer constructor, the
     * only caller shown, having already rejected nulls.
     */
    Variables(String userId, String userName, String token, String title, String content, java.util.List<String> mainTags, java.util.List<String> subTags, java.util.List<String> contentTags, String media, double price, int rating, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, String addressComponent, String postStatus, String postDate) {
      this.userId = userId;
      this.userName = userName;
      this.token = token;
      this.title = title;
      this.content = content;
      this.mainTags = mainTags;
      this.subTags = subTags;
      this.contentTags = contentTags;
      this.media = media;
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
      // Keys must match the variable names in QUERY_DOCUMENT and the variableName entries in
      // Data.$responseFields, since those entries refer to variables by these names.
      this.valueMap.put("userId", userId);
      this.valueMap.put("userName", userName);
      this.valueMap.put("token", token);
      this.valueMap.put("title", title);
      this.valueMap.put("content", content);
      this.valueMap.put("mainTags", mainTags);
      this.valueMap.put("subTags", subTags);
      this.valueMap.put("contentTags", contentTags);
      this.valueMap.put("media", media);
      // price is autoboxed to a Double and rating, on the next line, to an Integer, so the map
      // holds only objects.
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

    public String userName() {
      return userName;
    }

    public String token() {
      return token;
    }

    public String title() {
      return title;
    }

    public String content() {
      return content;
    }

    public java.util.List<String> mainTags() {
      return mainTags;
    }

    public java.util.List<String> subTags() {
      return subTags;
    }

    public java.util.List<String> contentTags() {
      return contentTags;
    }

    public String media() {
      return media;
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
     * Returns a read-only view, so callers cannot add, remove or replace variables; the underlying
     * map is private and is filled only in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call; it reads the final fields, so every call writes the
     * same values.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Fields are written in declaration order using a writer call that matches each GraphQL
          // type: strings through writeString, lists through writeList, price through writeDouble
          // and rating through writeInt.
          writer.writeString("userId", userId);
          writer.writeString("userName", userName);
          writer.writeString("token", token);
          writer.writeString("title", title);
          writer.writeString("content", content);
          // A ListWriter is supplied only when the list is non-null; a null list passes null to
          // writeList instead. The anonymous writer reads the mainTags field when the writer
          // invokes it.
          writer.writeList("mainTags", mainTags != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Writes each element as a string in list order; an empty list produces an empty
              // list in the request.
              for (String $item : mainTags) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
          // Same pattern as mainTags, applied to subTags.
          writer.writeList("subTags", subTags != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : subTags) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
          // Same pattern as mainTags, applied to contentTags.
          writer.writeList("contentTags", contentTags != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : contentTags) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
          writer.writeString("media", media);
          // price is written as a double, matching the Float! declaration in the query.
          writer.writeDouble("price", price);
          // rating is written as an int, matching the Int! declaration in the query.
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
   * Root of the parsed reply, holding the one top-level createCommunityPost object.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor for the root field. Its 19-entry argument map marks each argument as kind
     * Variable, naming the operation variable it refers to by a key that matches those in
     * Variables.valueMap. The true flag marks the field as optional, so a reply with a null
     * createCommunityPost is accepted, and the empty list means no conditions apply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityPost", "createCommunityPost", new UnmodifiableMapBuilder<String, Object>(19)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("userName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userName")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("title", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "title")
          .build())
          .put("content", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "content")
          .build())
          .put("mainTags", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTags")
          .build())
          .put("subTags", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "subTags")
          .build())
          .put("contentTags", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "contentTags")
          .build())
          .put("media", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "media")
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
     * May be null when the server returns null for the field.
     */
    final CreateCommunityPost createCommunityPost;

    /**
     * Cached toString result. volatile makes a value written by one thread visible to others; two
     * threads may both build it, and because the fields are final both get the same text.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Separate flag, because a computed hash of 0 is a legal value and cannot serve as the "not
     * yet computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateCommunityPost createCommunityPost) {
      this.createCommunityPost = createCommunityPost;
    }

    public CreateCommunityPost createCommunityPost() {
      return this.createCommunityPost;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the root object using the nested marshaller, or null when the field is absent,
          // so the written shape follows $responseFields[0].
          writer.writeObject($responseFields[0], createCommunityPost != null ? createCommunityPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; with a null field the text is
      // "Data{createCommunityPost=null}".
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityPost=" + createCommunityPost
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Same-instance shortcut before any field comparison.
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses, since Data is not final; any other type, or null,
      // falls through to false.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two null fields are equal, and a null field never equals a non-null one.
        return ((this.createCommunityPost == null) ? (that.createCommunityPost == null) : this.createCommunityPost.equals(that.createCommunityPost));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The running hash starts at 1, is multiplied by 1000003 and then XORed with the child's
        // hash; with a null child the result is 1 × 1000003 ^ 0 = 1000003. Int overflow wraps
        // silently in Java, which is acceptable for a hash.
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityPost == null) ? 0 : createCommunityPost.hashCode();
        // The hash is stored before the flag; because both are volatile, a thread that sees the
        // flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader positioned at the reply's data object into a Data instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Made once per Data.Mapper and reused for every read that goes through this mapper.
       */
      final CreateCommunityPost.Mapper createCommunityPostFieldMapper = new CreateCommunityPost.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field descriptor tells the reader which JSON key to read; the inner ObjectReader
        // delegates the object's contents to the nested mapper.
        final CreateCommunityPost createCommunityPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityPost>() {
          @Override
          public CreateCommunityPost read(ResponseReader reader) {
            return createCommunityPostFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityPost);
      }
    }
  }

  /**
   * The mutation's result object: a status string, a message and an optional payload. Only
   * __typename is required.
   */
  public static class CreateCommunityPost {
    /**
     * Index order matters: the marshaller and the mapper address fields by position, 0 to 3. The
     * false flag on __typename makes it required, while status, msg and payload are optional.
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

    public CreateCommunityPost(String __typename, String status, String msg, Payload payload) {
      // __typename is the only required field, so a null here throws at construction; the other
      // three are stored even when null.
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
     * Writes the four fields in array order, using the payload's own marshaller when a payload is
     * present.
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
      // Caches the first result, like Data.toString; null fields print as "null".
      if ($toString == null) {
        $toString = "CreateCommunityPost{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "msg=" + msg + ", "
          + "payload=" + payload
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityPost) {
        CreateCommunityPost that = (CreateCommunityPost) o;
        // __typename is compared with a plain equals because the constructor guarantees it is
        // non-null; the other fields use the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg))
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in by multiply-then-XOR with 1000003, in the same order as equals
        // compares fields, and a null field contributes 0; two objects that are equal therefore
        // get equal hashes.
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
     * Reads the four fields in the order of $responseFields and builds a CreateCommunityPost from
     * them.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCommunityPost> {
      /**
       * Reused for every payload this mapper reads.
       */
      final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

      @Override
      public CreateCommunityPost map(ResponseReader reader) {
        // A missing or null __typename makes the constructor on the last line throw, so the reply
        // must carry it.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        // The payload object, when present, is read by the nested Payload mapper.
        final Payload payload = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new CreateCommunityPost(__typename, status, msg, payload);
      }
    }
  }

  /**
   * Holds two lists from the reply: items, the created posts' identifiers and statuses, and badge,
   * which is a list of Badge objects. Either list may be null.
   */
  public static class Payload {
    /**
     * Both lists are declared with forList and flagged optional; index 1 is items and index 2 is
     * badge, and the marshaller and the mapper rely on that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badge", "badge", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final java.util.List<Item> items;

    final java.util.List<Badge> badge;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Payload(String __typename, java.util.List<Item> items, java.util.List<Badge> badge) {
      // Only __typename is required; the lists are stored by reference and may be null or empty.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.badge = badge;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<Item> items() {
      return this.items;
    }

    public java.util.List<Badge> badge() {
      return this.badge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer marshals each element with its own marshaller, or writes null for a
          // null element, so a list of three Items yields three written objects in the same order.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The callback receives a raw List, so each element is cast back to Item before its
              // marshaller is used.
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Item) item).marshaller() : null);
              }
            }
          });
          writer.writeList($responseFields[2], badge, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Same per-element pattern as items, with each element cast to Badge.
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Badge) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists print using the list's own toString, which in turn calls each element's cached
        // toString.
        $toString = "Payload{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "badge=" + badge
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
        // List equality compares elements in order, so the same items in a different order make
        // two Payloads unequal.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.badge == null) ? (that.badge == null) : this.badge.equals(that.badge));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the other classes, folding in __typename, items and badge
      // in that order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (badge == null) ? 0 : badge.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and both lists, using one nested mapper per element type.
     */
    public static final class Mapper implements ResponseFieldMapper<Payload> {
      /**
       * Shared by every element of the items list in one read.
       */
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per list element; each element is read as an object and
        // mapped into an Item by itemsFieldMapper.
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
        // Same per-element reading as items, with each element mapped into a Badge by
        // badgeFieldMapper.
        final java.util.List<Badge> badge = reader.readList($responseFields[2], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Payload(__typename, items, badge);
      }
    }
  }

  /**
   * One entry of Payload.items: a required post identifier and an optional status string.
   */
  public static class Item {
    /**
     * postId is declared with the custom ID scalar and flagged non-optional, so it is read and
     * written through the scalar adapters rather than as a plain string field; its array index, 1,
     * is used in the casts below.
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

    public Item(String __typename, String postId, String postStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // postId is required, like __typename, so an Item cannot exist without it; postStatus may be
      // null.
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
          // The cast is needed because the array's static type is ResponseField, while writeCustom
          // takes the CustomTypeField subtype that forCustomType created.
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
        // __typename and postId are compared directly because both are guaranteed non-null; only
        // postStatus needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.postId.equals(that.postId)
         && ((this.postStatus == null) ? (that.postStatus == null) : this.postStatus.equals(that.postStatus));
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
        // postId.hashCode() is called without a null check, relying on the constructor's guarantee
        // that it is non-null.
        h ^= postId.hashCode();
        h *= 1000003;
        h ^= (postStatus == null) ? 0 : postStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in array order and builds an Item, which throws when __typename or
     * postId is null.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID value is converted through the scalar adapters and arrives here as a String.
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String postStatus = reader.readString($responseFields[2]);
        return new Item(__typename, postId, postStatus);
      }
    }
  }

  /**
   * One entry of Payload.badge. Every field except __typename is optional, including the nested
   * image info.
   */
  public static class Badge {
    /**
     * Eight descriptors, indexed 0 to 7 and addressed by those numbers in the marshaller and the
     * mapper. id uses the custom ID scalar like Item.postId, but here it is optional; active is a
     * boolean, postCount an int and badgeImgInfo a nested object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tagId", "tagId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeImgInfo", "badgeImgInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String description;

    /**
     * A boxed Boolean, so an absent value stays null instead of becoming false.
     */
    final Boolean active;

    final String tagId;

    final BadgeImgInfo badgeImgInfo;

    /**
     * A boxed Integer, so an absent count stays null instead of becoming 0.
     */
    final Integer postCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Badge(String __typename, String id, String name, String description, Boolean active, String tagId, BadgeImgInfo badgeImgInfo, Integer postCount) {
      // Only __typename is checked; the other seven fields are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.active = active;
      this.tagId = tagId;
      this.badgeImgInfo = badgeImgInfo;
      this.postCount = postCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public Boolean active() {
      return this.active;
    }

    public String tagId() {
      return this.tagId;
    }

    public BadgeImgInfo badgeImgInfo() {
      return this.badgeImgInfo;
    }

    public Integer postCount() {
      return this.postCount;
    }

    /**
     * Writes all eight fields in array order; id goes through writeCustom with the same
     * CustomTypeField cast as in Item, and badgeImgInfo uses its own marshaller when present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeBoolean($responseFields[4], active);
          writer.writeString($responseFields[5], tagId);
          writer.writeObject($responseFields[6], badgeImgInfo != null ? badgeImgInfo.marshaller() : null);
          // postCount is passed as an Integer, so a null count is written as null rather than 0.
          writer.writeInt($responseFields[7], postCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "active=" + active + ", "
          + "tagId=" + tagId + ", "
          + "badgeImgInfo=" + badgeImgInfo + ", "
          + "postCount=" + postCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        // Fields are compared in declaration order; __typename first, directly, since it is never
        // null, then the rest null-safely, so the check stops at the first difference.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
         && ((this.tagId == null) ? (that.tagId == null) : this.tagId.equals(that.tagId))
         && ((this.badgeImgInfo == null) ? (that.badgeImgInfo == null) : this.badgeImgInfo.equals(that.badgeImgInfo))
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds in all eight fields in declaration order by multiply-then-XOR with 1000003; each
        // null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (tagId == null) ? 0 : tagId.hashCode();
        h *= 1000003;
        h ^= (badgeImgInfo == null) ? 0 : badgeImgInfo.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight fields in array order, delegating the nested image object to a reused
     * BadgeImgInfo mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      final BadgeImgInfo.Mapper badgeImgInfoFieldMapper = new BadgeImgInfo.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read through the scalar adapters like Item.postId, but may return null because the field
        // is optional.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // Kept boxed, so a null in the reply stays null.
        final Boolean active = reader.readBoolean($responseFields[4]);
        final String tagId = reader.readString($responseFields[5]);
        // The nested image object, when present, is read by the nested BadgeImgInfo mapper.
        final BadgeImgInfo badgeImgInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<BadgeImgInfo>() {
          @Override
          public BadgeImgInfo read(ResponseReader reader) {
            return badgeImgInfoFieldMapper.map(reader);
          }
        });
        // Kept boxed, so a null in the reply stays null.
        final Integer postCount = reader.readInt($responseFields[7]);
        return new Badge(__typename, id, name, description, active, tagId, badgeImgInfo, postCount);
      }
    }
  }

  /**
   * Leaf of the reply tree: an image address with optional width and height. It has no nested
   * objects, so its mapper needs no child mappers.
   */
  public static class BadgeImgInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; width and height stay boxed so missing values remain null.
     */
    public BadgeImgInfo(String __typename, String imageURL, Integer width, Integer height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    /**
     * Writes the four fields in the order of $responseFields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached; a null width prints as "width=null".
        $toString = "BadgeImgInfo{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgeImgInfo) {
        BadgeImgInfo that = (BadgeImgInfo) o;
        // __typename is compared directly; imageURL, width and height are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-XOR scheme as the other classes, folding in __typename, imageURL,
        // width and height in that order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in array order and builds a BadgeImgInfo, which throws only when
     * __typename is null.
     */
    public static final class Mapper implements ResponseFieldMapper<BadgeImgInfo> {
      @Override
      public BadgeImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new BadgeImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
