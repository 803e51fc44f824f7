/*
 * Serves several unrelated roles chosen by kind. As an ExtractorFactory it builds one
 * StreamExtractor picked by kind. As a KeyParser it turns a serialized Tink AES key record into a
 * key object. As a PrimitiveFactory it wraps a CmacKey in a CmacPrimitive. Static helpers return
 * AccessibilityAction constants, cast to CloseGuard or throw fixed exceptions. Each parseKey
 * branch follows the same steps: check the type URL, parse the protobuf, require version 0,
 * validate sizes, map the output prefix type to a variant, build parameters, then build the key
 * from the key bytes and the id requirement.
 */
package unnamed;

import android.util.CloseGuard;
import android.view.accessibility.AccessibilityNodeInfo;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

public final class KindDispatcher implements PrimitiveFactory, ExtractorFactory, KeyParser {
    /**
     * PRIMARY, SECONDARY and TERTIARY use kinds 0, 1 and 2, which neither getFactories nor
     * parseKey matches, so they reach the default branches: DefaultKindExtractor and AES-GCM-SIV
     * parsing.
     */
    public static final KindDispatcher PRIMARY = new KindDispatcher(0);
    public static final KindDispatcher SECONDARY = new KindDispatcher(1);
    /**
     * kind picks the branch in getFactories and parseKey; createCmacPrimitive and parseList ignore
     * it.
     */
    public final int kind;
    public static final KindDispatcher TERTIARY = new KindDispatcher(2);

    public KindDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Unchecked cast that throws ClassCastException when obj is not a CloseGuard.
     */
    public static CloseGuard asCloseGuard(Object obj) {
        return (CloseGuard) obj;
    }

    /**
     * Each of these accessors reads one AccessibilityAction constant and returns it unchanged; the
     * constants are not present on every Android API level, so a call on a device that lacks one
     * fails when the field is resolved.
     */
    public static AccessibilityNodeInfo.AccessibilityAction dragCancelAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragDropAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragStartAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static AccessibilityNodeInfo.AccessibilityAction hideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction imeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static AccessibilityNodeInfo.AccessibilityAction moveWindowAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static AccessibilityNodeInfo.AccessibilityAction setExtendedSelectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    /**
     * The message is str, then obj, then obj2 with no separators: str "a:", obj 1 and obj2 2 give
     * "a:12". The method never returns normally.
     */
    public static void throwIllegalState(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    /**
     * Throws ApiException with code 8; RoundedPath.setRoundRect calls it for an unrecognized
     * direction ordinal.
     */
    public static void throwInvalidKind() {
        throw new ApiException(8);
    }

    /**
     * Throws with no message.
     */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Each call returns a new one-element array holding a fresh extractor: kinds 6, 7 and 22 each
     * have their own extractor, and any other kind gets DefaultKindExtractor.
     */
    @Override
    public StreamExtractor[] getFactories() {
        switch (this.kind) {
            case 6:
                return new StreamExtractor[]{new ExtractorForKind6()};
            case 7:
                return new StreamExtractor[]{new ExtractorForKind7()};
            case 22:
                return new StreamExtractor[]{new ExtractorForKind22()};
            default:
                return new StreamExtractor[]{new DefaultKindExtractor()};
        }
    }

    /**
     * kind 24 parses AES-CMAC, 25 AES-EAX, 26 AES-GCM and any other kind AES-GCM-SIV. Each branch
     * returns parsed after its work; parsed is left null on the wrong-URL and parse-failure paths
     * unless the helpers called there throw.
     */
    @Override
    public ContextResolver parseKey(ProfileBinding profileBinding) throws GeneralSecurityException {
        int i = this.kind;
        ContextResolver parsed = null;
        switch (i) {
            case 24:
                // The type URL must match exactly; any other URL, even another AES key type, goes
                // to failArgument.
                if (((String) profileBinding.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        CmacKeyProto cmacProto = CmacKeyProto.parseFrom((ByteStringValue) profileBinding.value, ParseRegistry.emptyRegistry());
                        // Only version 0 passes. The GeneralSecurityException thrown here is not
                        // one of the caught types, so it leaves parseKey directly.
                        if (cmacProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Parameters first, then the key built on them.
                        KeyBuilder parametersBuilder = new KeyBuilder(4, false);
                        // The builder's three slots are cleared first; on this builder value ends
                        // up holding the tag size and extra the variant.
                        parametersBuilder.parameters = null;
                        parametersBuilder.value = null;
                        parametersBuilder.extra = CmacVariant.INITIAL;
                        // The key size comes from the length of the stored key bytes.
                        parametersBuilder.setKeySize(cmacProto.getKeyValue().size());
                        int tagSize = cmacProto.getParams().getTagSize();
                        // Tag size must lie in 10..16 inclusive: 10 and 16 pass, 9 and 17 throw.
                        if (tagSize < 10 || 16 < tagSize) {
                            throw new GeneralSecurityException(Messages.withNumber(tagSize, "Invalid tag size for AesCmacParameters: "));
                        }
                        parametersBuilder.value = tagSize;
                        // Unlike the other three branches, CMAC maps the prefix type through
                        // CmacVariants.fromPrefixType rather than an inline ordinal switch.
                        parametersBuilder.extra = CmacVariants.fromPrefixType((PrefixType) profileBinding.outputPrefixType);
                        CmacParameters parameters = parametersBuilder.buildCmacParameters();
                        KeyBuilder keyBuilder = new KeyBuilder(3, false);
                        keyBuilder.value = null;
                        keyBuilder.extra = null;
                        keyBuilder.parameters = parameters;
                        byte[] bytes = cmacProto.getKeyValue().toByteArray();
                        keyBuilder.value = new ObjectWrapper(ByteSequence.copyOf(bytes));
                        // extra is reused on the second builder: it held the variant for the
                        // parameters but holds the id requirement for the key.
                        keyBuilder.extra = (Integer) profileBinding.idRequirement;
                        parsed = keyBuilder.buildCmacKey();
                    } catch (ProtoParseException | IllegalArgumentException e) {
                        // Protobuf parse errors and any IllegalArgumentException raised in the try
                        // are reported through SecurityErrors.fail; the version and tag-size
                        // exceptions are not caught.
                        SecurityErrors.fail("Parsing AesCmacKey failed");
                    }
                } else {
                    ApiAssertions.failArgument("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                return parsed;
            case 25:
                if (((String) profileBinding.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        EaxKeyProto eaxProto = EaxKeyProto.parseFrom((ByteStringValue) profileBinding.value, ParseRegistry.emptyRegistry());
                        if (eaxProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // NO_PREFIX_DEFAULT survives only when the ordinal switch below leaves it
                        // untouched, which happens for ordinal 3.
                        PrefixKey parsePrefixKey = PrefixKey.NO_PREFIX_DEFAULT;
                        int size = eaxProto.getKeyValue().size();
                        // Key size must be exactly 16, 24 or 32 bytes; 20 bytes, for example,
                        // throws InvalidAlgorithmParameterException, a GeneralSecurityException
                        // subclass that parseKey declares.
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    Integer.valueOf(size)));
                        }
                        int ivSize = eaxProto.getParams().getIvSize();
                        // EAX takes a 12- or 16-byte IV from the key's params, whereas the GCM
                        // branch fixes the IV at 12.
                        if (ivSize != 12 && ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                    Integer.valueOf(ivSize)));
                        }
                        PrefixType outputPrefixTypeEnum = (PrefixType) profileBinding.outputPrefixType;
                        // Ordinal 1 gives TINK_DEFAULT, 2 and 4 give CRUNCHY_DEFAULT, 3 keeps
                        // NO_PREFIX_DEFAULT, and 0 or any other ordinal throws. The mapping
                        // depends on the declaration order of PrefixType's constants, so
                        // reordering that enum changes the result.
                        int ordinal = outputPrefixTypeEnum.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixTypeEnum.code());
                                    }
                                    parsePrefixKey = PrefixKey.CRUNCHY_DEFAULT;
                                }
                            } else {
                                parsePrefixKey = PrefixKey.CRUNCHY_DEFAULT;
                            }
                        } else {
                            parsePrefixKey = PrefixKey.TINK_DEFAULT;
                        }
                        // The 16 here does not come from the key record; it is the same for every
                        // EAX key.
                        EaxParams eax = new EaxParams(size, ivSize, 16, parsePrefixKey);
                        KeyBuilder eaxBuilder = new KeyBuilder(5, false);
                        eaxBuilder.value = null;
                        eaxBuilder.extra = null;
                        eaxBuilder.parameters = eax;
                        byte[] bytes = eaxProto.getKeyValue().toByteArray();
                        eaxBuilder.value = new ObjectWrapper(ByteSequence.copyOf(bytes));
                        eaxBuilder.extra = (Integer) profileBinding.idRequirement;
                        parsed = eaxBuilder.buildEaxKey();
                    } catch (ProtoParseException e) {
                        // Only ProtoParseException is caught in this branch, so an
                        // IllegalArgumentException raised in the try propagates, unlike in the
                        // CMAC branch.
                        SecurityErrors.fail("Parsing AesEaxcKey failed");
                    }
                } else {
                    ApiAssertions.failArgument("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                return parsed;
            case 26:
                if (((String) profileBinding.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        GcmKeyProto gcmProto = GcmKeyProto.parseFrom((ByteStringValue) profileBinding.value, ParseRegistry.emptyRegistry());
                        if (gcmProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        GcmVariant parsePrefixKey2 = GcmVariant.NO_PREFIX_DEFAULT;
                        int size2 = gcmProto.getKeyValue().size();
                        if (size2 != 16 && size2 != 24 && size2 != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    Integer.valueOf(size2)));
                        }
                        PrefixType outputPrefixTypeEnum2 = (PrefixType) profileBinding.outputPrefixType;
                        // Same ordinal mapping as the EAX branch, using GcmVariant constants.
                        int ordinal2 = outputPrefixTypeEnum2.ordinal();
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                if (ordinal2 != 3) {
                                    if (ordinal2 != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixTypeEnum2.code());
                                    }
                                    parsePrefixKey2 = GcmVariant.CRUNCHY_DEFAULT;
                                }
                            } else {
                                parsePrefixKey2 = GcmVariant.CRUNCHY_DEFAULT;
                            }
                        } else {
                            parsePrefixKey2 = GcmVariant.TINK_DEFAULT;
                        }
                        // 12 and 16 are fixed for every GCM key; only the key size and variant
                        // come from the input.
                        GcmParams gcm = new GcmParams(size2, 12, 16, parsePrefixKey2);
                        KeyBuilder gcmBuilder = new KeyBuilder(6, false);
                        gcmBuilder.value = null;
                        gcmBuilder.extra = null;
                        gcmBuilder.parameters = gcm;
                        byte[] bytes = gcmProto.getKeyValue().toByteArray();
                        gcmBuilder.value = new ObjectWrapper(ByteSequence.copyOf(bytes));
                        gcmBuilder.extra = (Integer) profileBinding.idRequirement;
                        parsed = gcmBuilder.buildGcmKey();
                    } catch (ProtoParseException e) {
                        SecurityErrors.fail("Parsing AesGcmKey failed");
                    }
                } else {
                    ApiAssertions.failArgument("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                return parsed;
            default:
                // Reached for every kind other than 24, 25 and 26, including the PRIMARY,
                // SECONDARY and TERTIARY instances.
                if (((String) profileBinding.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        GcmSivKeyProto gcmSivProto = GcmSivKeyProto.parseFrom((ByteStringValue) profileBinding.value, ParseRegistry.emptyRegistry());
                        if (gcmSivProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        GcmSivVariant parsePrefixKey3 = GcmSivVariant.NO_PREFIX_DEFAULT;
                        int size3 = gcmSivProto.getKeyValue().size();
                        // GCM-SIV takes only 16- or 32-byte keys, so a 24-byte key that the GCM
                        // branch accepts throws here.
                        if (size3 != 16 && size3 != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                    Integer.valueOf(size3)));
                        }
                        PrefixType outputPrefixTypeEnum3 = (PrefixType) profileBinding.outputPrefixType;
                        // Same ordinal mapping as the EAX branch, using GcmSivVariant constants.
                        int ordinal3 = outputPrefixTypeEnum3.ordinal();
                        if (ordinal3 != 1) {
                            if (ordinal3 != 2) {
                                if (ordinal3 != 3) {
                                    if (ordinal3 != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixTypeEnum3.code());
                                    }
                                    parsePrefixKey3 = GcmSivVariant.CRUNCHY_DEFAULT;
                                }
                            } else {
                                parsePrefixKey3 = GcmSivVariant.CRUNCHY_DEFAULT;
                            }
                        } else {
                            parsePrefixKey3 = GcmSivVariant.TINK_DEFAULT;
                        }
                        // GcmSivParams takes only the key size and variant; no IV or tag size is
                        // read from the record.
                        GcmSivParams gcmSiv = new GcmSivParams(size3, parsePrefixKey3);
                        KeyBuilder gcmSivBuilder = new KeyBuilder(7, false);
                        gcmSivBuilder.value = null;
                        gcmSivBuilder.extra = null;
                        gcmSivBuilder.parameters = gcmSiv;
                        byte[] bytes = gcmSivProto.getKeyValue().toByteArray();
                        gcmSivBuilder.value = new ObjectWrapper(ByteSequence.copyOf(bytes));
                        gcmSivBuilder.extra = (Integer) profileBinding.idRequirement;
                        parsed = gcmSivBuilder.buildGcmSivKey();
                    } catch (ProtoParseException e) {
                        SecurityErrors.fail("Parsing AesGcmSivKey failed");
                    }
                } else {
                    ApiAssertions.failArgument("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                return parsed;
        }
    }

    /**
     * Has no body; the only instance state is the final kind.
     */
    public void reset() {
    }

    /**
     * The primitive is built before StringBuilders.isAllowed(1) is checked, so it is constructed
     * even when it is then discarded. When the check fails, SecurityErrors.fail is called and null
     * is returned unless that call throws. A resolver that is not a CmacKey makes the cast throw
     * ClassCastException.
     */
    @Override
    public Object createCmacPrimitive(ContextResolver contextResolver) {
        CmacKey key = (CmacKey) contextResolver;
        CmacPrimitive primitive = new CmacPrimitive(key);
        if (StringBuilders.isAllowed(1)) {
            return primitive;
        }
        SecurityErrors.fail("Can not use AES-CMAC in FIPS-mode.");
        return null;
    }

    /**
     * Passes the arguments unchanged to DecoderLookup.getDecoderInfos; a DecoderQueryException
     * from the lookup propagates.
     */
    public List parseList(String str, boolean z, boolean z2) throws DecoderQueryException {
        return DecoderLookup.getDecoderInfos(str, z, z2);
    }
}
