/*
 * Holds one campaign record decoded from a GraphQL response and can write it back out. The nested
 * Mapper reads each value from a ResponseReader, using the shared $responseFields table by index,
 * and passes the values to the constructor. marshaller() walks the same table in the same index
 * order to write the values. Only __typename must be non-null; every other field may be null when
 * the response omits it. toString and hashCode are each computed on first use and cached in
 * transient volatile fields, which is possible because every data field is final.
 */
package com.amazonaws.appSync.model.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class CmuCampaignMaster implements GraphqlFragment {
  /**
   * The selection set lists the same thirteen fields, in the same order, as $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuCampaignMaster on CampaignMaster {\n"
      + "  __typename\n"
      + "  name\n"
      + "  ctaText\n"
      + "  campaignUrl\n"
      + "  startDate\n"
      + "  endDate\n"
      + "  type\n"
      + "  keywords\n"
      + "  isEnd\n"
      + "  hasResult\n"
      + "  lastRankingDate\n"
      + "  id\n"
      + "  displayCampaignTag\n"
      + "}";

  /**
   * Mapper and marshaller both read this table by index (0 to 12), so adding, removing or
   * reordering an entry means changing both of them and the constructor call. Each entry gives the
   * response name, the field name, null arguments, an optional flag and no conditions. Only
   * __typename, at index 0, has the flag set to false.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("ctaText", "ctaText", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("campaignUrl", "campaignUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("startDate", "startDate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("endDate", "endDate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("keywords", "keywords", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isEnd", "isEnd", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hasResult", "hasResult", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lastRankingDate", "lastRankingDate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("displayCampaignTag", "displayCampaignTag", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String name;

  final String ctaText;

  final String campaignUrl;

  final String startDate;

  final String endDate;

  final String type;

  /**
   * Holds whatever list the constructor received, or null when the response had no keywords.
   */
  final List<String> keywords;

  final Boolean isEnd;

  final Boolean hasResult;

  final String lastRankingDate;

  final String id;

  final Boolean displayCampaignTag;

  /**
   * If two threads race here, each builds an equal string, and volatile makes whichever write wins
   * visible to other threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and so cannot mean "not yet
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public CmuCampaignMaster(String __typename, String name, String ctaText, String campaignUrl,
      String startDate, String endDate, String type, List<String> keywords, Boolean isEnd,
      Boolean hasResult, String lastRankingDate, String id, Boolean displayCampaignTag) {
    // __typename is the one required value: a null here stops construction at once with this
    // message, so equals and hashCode can dereference it without a check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.name = name;
    this.ctaText = ctaText;
    this.campaignUrl = campaignUrl;
    this.startDate = startDate;
    this.endDate = endDate;
    this.type = type;
    this.keywords = keywords;
    this.isEnd = isEnd;
    this.hasResult = hasResult;
    this.lastRankingDate = lastRankingDate;
    this.id = id;
    this.displayCampaignTag = displayCampaignTag;
  }

  public String __typename() {
    return this.__typename;
  }

  public String name() {
    return this.name;
  }

  public String ctaText() {
    return this.ctaText;
  }

  public String campaignUrl() {
    return this.campaignUrl;
  }

  public String startDate() {
    return this.startDate;
  }

  public String endDate() {
    return this.endDate;
  }

  public String type() {
    return this.type;
  }

  public List<String> keywords() {
    return this.keywords;
  }

  public Boolean isEnd() {
    return this.isEnd;
  }

  public Boolean hasResult() {
    return this.hasResult;
  }

  public String lastRankingDate() {
    return this.lastRankingDate;
  }

  public String id() {
    return this.id;
  }

  public Boolean displayCampaignTag() {
    return this.displayCampaignTag;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ResponseFieldMarshaller marshaller() {
    // The anonymous marshaller writes this instance's values through CmuCampaignMaster.this,
    // always in table order.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], CmuCampaignMaster.this.__typename);
        writer.writeString($responseFields[1], CmuCampaignMaster.this.name);
        writer.writeString($responseFields[2], CmuCampaignMaster.this.ctaText);
        writer.writeString($responseFields[3], CmuCampaignMaster.this.campaignUrl);
        writer.writeString($responseFields[4], CmuCampaignMaster.this.startDate);
        writer.writeString($responseFields[5], CmuCampaignMaster.this.endDate);
        writer.writeString($responseFields[6], CmuCampaignMaster.this.type);
        // The ListWriter gets a raw List and casts it back to String items, which is the reason
        // for the unchecked suppression on marshaller().
        writer.writeList($responseFields[7], CmuCampaignMaster.this.keywords, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each keyword is written as a separate string item, in list order.
            for (String $item : (List<String>) items) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeBoolean($responseFields[8], CmuCampaignMaster.this.isEnd);
        writer.writeBoolean($responseFields[9], CmuCampaignMaster.this.hasResult);
        writer.writeString($responseFields[10], CmuCampaignMaster.this.lastRankingDate);
        writer.writeString($responseFields[11], CmuCampaignMaster.this.id);
        writer.writeBoolean($responseFields[12], CmuCampaignMaster.this.displayCampaignTag);
      }
    };
  }

  @Override
  public String toString() {
    // Built only on the first call. The string includes every field, with nulls printed as "null"
    // and keywords through the List's own toString.
    if ($toString == null) {
      $toString = "CmuCampaignMaster{"
        + "__typename=" + __typename + ", "
        + "name=" + name + ", "
        + "ctaText=" + ctaText + ", "
        + "campaignUrl=" + campaignUrl + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "type=" + type + ", "
        + "keywords=" + keywords + ", "
        + "isEnd=" + isEnd + ", "
        + "hasResult=" + hasResult + ", "
        + "lastRankingDate=" + lastRankingDate + ", "
        + "id=" + id + ", "
        + "displayCampaignTag=" + displayCampaignTag
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmuCampaignMaster) {
      CmuCampaignMaster that = (CmuCampaignMaster) o;
      // __typename needs no null guard because the constructor rejects null. For each other field,
      // two nulls count as equal and a null never equals a value, so a Boolean null is different
      // from Boolean.FALSE.
      return this.__typename.equals(that.__typename)
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.ctaText == null) ? (that.ctaText == null) : this.ctaText.equals(that.ctaText))
       && ((this.campaignUrl == null) ? (that.campaignUrl == null) : this.campaignUrl.equals(that.campaignUrl))
       && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
       && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
       && ((this.keywords == null) ? (that.keywords == null) : this.keywords.equals(that.keywords))
       && ((this.isEnd == null) ? (that.isEnd == null) : this.isEnd.equals(that.isEnd))
       && ((this.hasResult == null) ? (that.hasResult == null) : this.hasResult.equals(that.hasResult))
       && ((this.lastRankingDate == null) ? (that.lastRankingDate == null) : this.lastRankingDate.equals(that.lastRankingDate))
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.displayCampaignTag == null) ? (that.displayCampaignTag == null) : this.displayCampaignTag.equals(that.displayCampaignTag));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
      // field's hash, with null adding 0. For example, __typename "A" (hash 65) gives 1000003 ^ 65
      // = 999938 after the first step. Overflow wraps around silently, which is harmless for a
      // hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (ctaText == null) ? 0 : ctaText.hashCode();
      h *= 1000003;
      h ^= (campaignUrl == null) ? 0 : campaignUrl.hashCode();
      h *= 1000003;
      h ^= (startDate == null) ? 0 : startDate.hashCode();
      h *= 1000003;
      h ^= (endDate == null) ? 0 : endDate.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (keywords == null) ? 0 : keywords.hashCode();
      h *= 1000003;
      h ^= (isEnd == null) ? 0 : isEnd.hashCode();
      h *= 1000003;
      h ^= (hasResult == null) ? 0 : hasResult.hashCode();
      h *= 1000003;
      h ^= (lastRankingDate == null) ? 0 : lastRankingDate.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (displayCampaignTag == null) ? 0 : displayCampaignTag.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the volatile flag as true
      // also sees the finished value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds an instance from a ResponseReader. Because every value goes through the constructor, a
   * response without a usable __typename cannot produce an object.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuCampaignMaster> {
    @Override
    public CmuCampaignMaster map(ResponseReader reader) {
      // If the reader returns null for __typename, the constructor's null check rejects it.
      final String __typename = reader.readString($responseFields[0]);
      final String name = reader.readString($responseFields[1]);
      final String ctaText = reader.readString($responseFields[2]);
      final String campaignUrl = reader.readString($responseFields[3]);
      final String startDate = reader.readString($responseFields[4]);
      final String endDate = reader.readString($responseFields[5]);
      final String type = reader.readString($responseFields[6]);
      // Each list item is read as a plain string through the item reader, so the list keeps the
      // response's order.
      final List<String> keywords = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // Boolean fields are read as boxed values, so an absent flag stays null and is never turned
      // into false.
      final Boolean isEnd = reader.readBoolean($responseFields[8]);
      final Boolean hasResult = reader.readBoolean($responseFields[9]);
      final String lastRankingDate = reader.readString($responseFields[10]);
      final String id = reader.readString($responseFields[11]);
      final Boolean displayCampaignTag = reader.readBoolean($responseFields[12]);
      // The arguments must follow the constructor's parameter order. Many neighbouring parameters
      // are Strings, such as name, ctaText and campaignUrl, so swapping two of them still compiles
      // but silently mixes up the values.
      return new CmuCampaignMaster(__typename, name, ctaText, campaignUrl, startDate, endDate, type, keywords, isEnd, hasResult, lastRankingDate, id, displayCampaignTag);
    }
  }
}
