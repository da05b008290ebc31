/*
 * Carries a user's basic profile values from a GraphQL response: a required type name plus an
 * optional id, name, image path and verified flag, with no badge data. Mapper.map reads them from
 * a ResponseReader in the order of $responseFields and constructs the immutable object.
 * marshaller() writes the same values to a ResponseWriter in that same order, so the array
 * positions tie both directions together. The id travels through the custom-type path with
 * CustomType.ID rather than as a plain string field. toString and hashCode results are cached
 * after their first call.
 */
package com.amazonaws.appSync.model.fragment;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class BaseUserInfoNoBadges implements GraphqlFragment {
  /**
   * Selection text on the UserInfo type. Its five fields line up with the five $responseFields
   * entries.
   */
  public static final String FRAGMENT_DEFINITION = "fragment baseUserInfoNoBadges on UserInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  imagePath\n"
      + "  verifiedBadge\n"
      + "}";

  /**
   * Position 1 is a custom-type field, which is why marshaller() and Mapper cast it to
   * ResponseField.CustomTypeField. Only __typename is declared non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("verifiedBadge", "verifiedBadge", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String name;

  final String imagePath;

  /**
   * Boxed Boolean, so a missing verified flag stays null instead of turning into false.
   */
  final Boolean verifiedBadge;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Needed alongside $hashCode because 0 is a valid hash and cannot mark the uncomputed state.
   */
  private transient volatile boolean $hashCodeMemoized;

  public BaseUserInfoNoBadges(String __typename, String id, String name, String imagePath, Boolean verifiedBadge) {
    // Only __typename is checked for null, and equals and hashCode depend on it being non-null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.imagePath = imagePath;
    this.verifiedBadge = verifiedBadge;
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

  public String imagePath() {
    return this.imagePath;
  }

  public Boolean verifiedBadge() {
    return this.verifiedBadge;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Writes id through the custom-type path so the writer handles it as an ID scalar,
        // mirroring readCustomType in Mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], imagePath);
        writer.writeBoolean($responseFields[4], verifiedBadge);
      }
    };
  }

  @Override
  public String toString() {
    // Cached on first call. A race may build the string twice, with identical results.
    if ($toString == null) {
      $toString = "BaseUserInfoNoBadges{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "imagePath=" + imagePath + ", "
        + "verifiedBadge=" + verifiedBadge
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseUserInfoNoBadges) {
      BaseUserInfoNoBadges that = (BaseUserInfoNoBadges) o;
      // Compares all five fields, and a null optional field matches only another null.
      return this.__typename.equals(that.__typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
       && ((this.verifiedBadge == null) ? (that.verifiedBadge == null) : this.verifiedBadge.equals(that.verifiedBadge));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Applies multiply-by-1000003-then-XOR over the fields in declaration order, with null
      // counted as 0, so objects that are equal under equals get the same hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (imagePath == null) ? 0 : imagePath.hashCode();
      h *= 1000003;
      h ^= (verifiedBadge == null) ? 0 : verifiedBadge.hashCode();
      // Stores the hash before raising the volatile flag, so readers never see the flag without
      // the value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<BaseUserInfoNoBadges> {
    @Override
    public BaseUserInfoNoBadges map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // id comes through the ID custom-type field and is typed as String here. The cast must match
      // the forCustomType entry at index 1.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String imagePath = reader.readString($responseFields[3]);
      final Boolean verifiedBadge = reader.readBoolean($responseFields[4]);
      return new BaseUserInfoNoBadges(__typename, id, name, imagePath, verifiedBadge);
    }
  }
}
