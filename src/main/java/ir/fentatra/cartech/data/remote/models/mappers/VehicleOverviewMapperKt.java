/*
 * Converts vehicle DTOs into the vehicleoverview models: list pages, ad summaries and full
 * overview details. The detail path does the most work. It decodes the intro string into
 * EditorJsContent with the shared editorJson, and keeps the raw intro as plain text when decoding
 * yields no usable blocks. It also sorts images by sortOrder, removes the country-of-manufacture
 * spec rows and any equipment group with no items, and sends key specs and spec groups through the
 * VehicleOverviewSpecFiltersKt filters. List pages copy each CarItem field by field through
 * toListItem. editorJson is built once when the class loads and is configured by
 * configureEditorJson.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.EditorJsContent;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewAdSummary;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewDetail;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewEquipmentGroup;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewEquipmentItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewFaq;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewImage;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewKeySpec;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListPage;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecFiltersKt;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecGroup;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecRow;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import unnamed.AdKeySpecDto;
import unnamed.AdSummaryDto;
import unnamed.CarItem;
import unnamed.EquipmentGroupDto;
import unnamed.EquipmentItemDto;
import unnamed.FaqItem;
import unnamed.KeySpecDto;
import unnamed.SpecGroupDto;
import unnamed.SpecRowDto;
import unnamed.VehicleImageDto;
import unnamed.VehicleListResponse;
import unnamed.VehicleOverview;

public final class VehicleOverviewMapperKt {
   /**
    * It is built once from the default configuration plus configureEditorJson and reused by every
    * detail decode. It ignores unknown keys and picks polymorphic block types by their "type" key.
    */
   private static final Json editorJson = JsonKt.Json(Json.Default, VehicleOverviewMapperKt::configureEditorJson);

   private static final Unit editorJson$lambda$0(JsonBuilder $this$Json) {
      $this$Json.setIgnoreUnknownKeys(true);
      $this$Json.setClassDiscriminator("type");
      return Unit.INSTANCE;
   }

   /**
    * Copies the CarItem fields one to one, in constructor order, with no conversion, defaults or
    * filtering.
    */
   private static final VehicleOverviewListItem toListItem(CarItem $this$toListItem) {
      return new VehicleOverviewListItem(
         $this$toListItem.itemId,
         $this$toListItem.title,
         $this$toListItem.slug,
         $this$toListItem.canonicalPath,
         $this$toListItem.manufacturerName,
         $this$toListItem.brandSlug,
         $this$toListItem.modelName,
         $this$toListItem.modelSlug,
         $this$toListItem.trimId,
         $this$toListItem.imageUrl,
         $this$toListItem.bodyType,
         $this$toListItem.power,
         $this$toListItem.fuel
      );
   }

   /**
    * Key specs are built from label, value and unit in source order and then replaced by whatever
    * filterKeySpecsWithDisplayValues returns. The other four fields are copied as they are.
    */
   public static final VehicleOverviewAdSummary toVehicleOverviewAdSummary(AdSummaryDto $this$toVehicleOverviewAdSummary) {
      int id = $this$toVehicleOverviewAdSummary.id;
      String title = $this$toVehicleOverviewAdSummary.title;
      String slug = $this$toVehicleOverviewAdSummary.slug;
      String ctaLabel = $this$toVehicleOverviewAdSummary.ctaLabel;
      ArrayList keySpecDtos = $this$toVehicleOverviewAdSummary.keySpecs;
      ArrayList<VehicleOverviewKeySpec> keySpecs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keySpecDtos, 10));
      Iterator keySpecIterator = keySpecDtos.iterator();

      while(keySpecIterator.hasNext()) {
         AdKeySpecDto it = (AdKeySpecDto)keySpecIterator.next();
         keySpecs.add(new VehicleOverviewKeySpec(it.label, it.value, it.unit));
      }

      List<VehicleOverviewKeySpec> filteredKeySpecs = VehicleOverviewSpecFiltersKt.filterKeySpecsWithDisplayValues(keySpecs);
      return new VehicleOverviewAdSummary(id, title, slug, ctaLabel, filteredKeySpecs);
   }

   /**
    * A public bridge to the settings lambda: it changes the builder it receives and returns Unit,
    * which fits the builder callback that Json takes.
    */
   public static Unit configureEditorJson(JsonBuilder it) {
      return editorJson$lambda$0(it);
   }

   public static final VehicleOverviewDetail toVehicleOverviewDetail(VehicleOverview $this$toVehicleOverviewDetail) {
      String introJson = $this$toVehicleOverviewDetail.intro;
      EditorJsContent introContent;
      // A null intro skips decoding and leaves introContent null.
      if (introJson != null) {
         Object decoded;
         try {
            // Any Throwable is turned into a Result failure and then into null, so an intro that
            // is not valid JSON, such as a plain sentence, does not stop the detail mapping.
            decoded = (EditorJsContent) editorJson.decodeFromString((DeserializationStrategy) EditorJsContent.Companion.serializer(), introJson);
         } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
         }

         introContent = (EditorJsContent) (decoded instanceof Result.Failure ? null : decoded);
      } else {
         introContent = null;
      }

      // the raw intro is kept only when it did not decode into non-empty content and is not blank
      String plainIntro = introContent != null && !introContent.getBlocks().isEmpty() || introJson == null || StringsKt.isBlank(introJson) ? null : introJson;
      int id = $this$toVehicleOverviewDetail.id;
      String title = $this$toVehicleOverviewDetail.title;
      String slug = $this$toVehicleOverviewDetail.slug;
      String bodyType = $this$toVehicleOverviewDetail.bodyType;
      String originLabel = $this$toVehicleOverviewDetail.originLabel;
      ArrayList imageDtos = $this$toVehicleOverviewDetail.images;
      ArrayList images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageDtos, 10));
      Iterator imageIterator = imageDtos.iterator();

      while(imageIterator.hasNext()) {
         VehicleImageDto image = (VehicleImageDto)imageIterator.next();
         images.add(new VehicleOverviewImage(image.src, image.alt, image.caption, image.sortOrder));
      }

      // images without a sort order go last
      List sortedImages = CollectionsKt.sortedWith(images, new Comparator() {
         @Override
         public final int compare(Object a, Object b) {
            // A missing sortOrder counts as Integer.MAX_VALUE, so it ties with an explicit
            // MAX_VALUE. Because sortedWith is stable, ties keep their input order; for example
            // orders [3, null, 1, null] become [1, 3, null, null], with the two nulls in their
            // original sequence.
            Integer sortOrder = ((VehicleOverviewImage)a).getSortOrder();
            Comparable left = sortOrder != null ? sortOrder.intValue() : Integer.MAX_VALUE;
            Integer otherSortOrder = ((VehicleOverviewImage)b).getSortOrder();
            return left.compareTo(otherSortOrder != null ? otherSortOrder.intValue() : Integer.MAX_VALUE);
         }
      });
      ArrayList keySpecDtos = $this$toVehicleOverviewDetail.keySpecs;
      ArrayList<VehicleOverviewKeySpec> keySpecs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keySpecDtos, 10));
      Iterator keySpecIterator = keySpecDtos.iterator();

      // Detail key specs take id, label and value, unlike the ad summary, which takes label, value
      // and unit; the same display filter is then applied.
      while(keySpecIterator.hasNext()) {
         KeySpecDto keySpec = (KeySpecDto)keySpecIterator.next();
         keySpecs.add(new VehicleOverviewKeySpec(keySpec.id, keySpec.label, keySpec.value));
      }

      List<VehicleOverviewKeySpec> filteredKeySpecs = VehicleOverviewSpecFiltersKt.filterKeySpecsWithDisplayValues(keySpecs);
      ArrayList specGroupDtos = $this$toVehicleOverviewDetail.specGroups;
      ArrayList<VehicleOverviewSpecGroup> specGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specGroupDtos, 10));
      Iterator specGroupIterator = specGroupDtos.iterator();

      while(specGroupIterator.hasNext()) {
         SpecGroupDto group = (SpecGroupDto)specGroupIterator.next();
         String groupTitle = group.title;
         String groupId = group.id;
         ArrayList rowDtos = group.rows;
         ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowDtos, 10));
         Iterator rowIterator = rowDtos.iterator();

         while(rowIterator.hasNext()) {
            SpecRowDto row = (SpecRowDto)rowIterator.next();
            rows.add(new VehicleOverviewSpecRow(row.label, row.value, row.note));
         }

         // Rows whose label equals the country-of-manufacture label, ignoring case, are dropped,
         // and the other rows keep their order. A group that loses all its rows is still added,
         // with an empty row list.
         ArrayList keptRows = new ArrayList<>();
         Iterator keptIterator = rows.iterator();

         while(keptIterator.hasNext()) {
            Object row = keptIterator.next();
            if (!StringsKt.equals(((VehicleOverviewSpecRow)row).getLabel(), "کشور سازنده", true)) {
               keptRows.add(row);
            }
         }

         specGroups.add(new VehicleOverviewSpecGroup(groupId, groupTitle, keptRows));
      }

      // Spec groups reach filterSpecGroupsWithDisplayValues only after the label filter, so that
      // filter sees the reduced rows.
      List<VehicleOverviewSpecGroup> filteredSpecGroups = VehicleOverviewSpecFiltersKt.filterSpecGroupsWithDisplayValues(specGroups);
      ArrayList equipmentGroupDtos = $this$toVehicleOverviewDetail.equipmentGroups;
      ArrayList equipmentGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(equipmentGroupDtos, 10));
      Iterator equipmentGroupIterator = equipmentGroupDtos.iterator();

      while(equipmentGroupIterator.hasNext()) {
         EquipmentGroupDto group = (EquipmentGroupDto)equipmentGroupIterator.next();
         String groupTitle = group.title;
         String groupId = group.id;
         ArrayList itemDtos = group.items;
         ArrayList<VehicleOverviewEquipmentItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemDtos, 10));
         Iterator itemIterator = itemDtos.iterator();

         while(itemIterator.hasNext()) {
            EquipmentItemDto it = (EquipmentItemDto)itemIterator.next();
            items.add(new VehicleOverviewEquipmentItem(it.label, it.available, it.note));
         }

         equipmentGroups.add(new VehicleOverviewEquipmentGroup(groupId, groupTitle, items));
      }

      // An equipment group with no items is dropped. Items are not filtered one by one, so a group
      // whose only item is marked unavailable is kept.
      ArrayList nonEmptyEquipmentGroups = new ArrayList<>();
      Iterator nonEmptyIterator = equipmentGroups.iterator();

      while(nonEmptyIterator.hasNext()) {
         Object group = nonEmptyIterator.next();
         if (!((VehicleOverviewEquipmentGroup)group).getItems().isEmpty()) {
            nonEmptyEquipmentGroups.add(group);
         }
      }

      // pros and cons are passed on as the same list references, with no mapping or filtering.
      ArrayList proContent = $this$toVehicleOverviewDetail.pros;
      ArrayList conContent = $this$toVehicleOverviewDetail.cons;
      ArrayList faqItems = $this$toVehicleOverviewDetail.faq;
      ArrayList<VehicleOverviewFaq> faq = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faqItems, 10));
      Iterator faqIterator = faqItems.iterator();

      // Each FAQ item keeps only its question and answer, in source order.
      while(faqIterator.hasNext()) {
         FaqItem item = (FaqItem)faqIterator.next();
         faq.add(new VehicleOverviewFaq(item.question, item.answer));
      }

      String manufacturerName = $this$toVehicleOverviewDetail.manufacturerName;
      String canonicalPath = $this$toVehicleOverviewDetail.canonicalPath;
      // The raw intro, its decoded content and the plain-text fallback are all stored. Images are
      // the sorted copy, not the input list.
      return new VehicleOverviewDetail(
         id, title, slug, bodyType, originLabel, introJson, introContent, plainIntro, sortedImages, filteredKeySpecs, filteredSpecGroups, nonEmptyEquipmentGroups, proContent, conContent, faq, manufacturerName, canonicalPath
      );
   }

   /**
    * Maps each CarItem through toListItem in order. hasMore and the nullable total are copied
    * unchanged, so a missing total stays null.
    */
   public static final VehicleOverviewListPage toVehicleOverviewListPage(VehicleListResponse $this$toVehicleOverviewListPage) {
      ArrayList carItems = $this$toVehicleOverviewListPage.items;
      ArrayList<VehicleOverviewListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carItems, 10));
      Iterator itemIterator = carItems.iterator();

      while(itemIterator.hasNext()) {
         items.add(toListItem((CarItem)itemIterator.next()));
      }

      boolean hasMore = $this$toVehicleOverviewListPage.hasMore;
      Integer total = $this$toVehicleOverviewListPage.total;
      return new VehicleOverviewListPage(items, hasMore, total);
   }
}
