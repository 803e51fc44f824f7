/*
 * Packs many unrelated roles into three untyped slots whose meaning is fixed by the integer tag
 * each constructor sets. The roles are: opening a WebSocket and reporting its first failure to a
 * listener (type 23); binding view holders; decrypting, parsing and wrapping keysets into
 * primitives (type 24); building an HMAC key; and decoding bitmaps and probing image type or alpha
 * from a byte buffer (9), a rewindable stream (10) or a file descriptor (11). It also runs an
 * object pool (1), schedules upload jobs through JobScheduler, and prints a linked value list
 * (29). Callers must use only the methods that match the tag the holder was built with, because
 * each method casts the slots to the types its role expects, and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Adler32;

/** Holder whose three slots are interpreted according to {@link #type}. */
public final class MultiPurposeHolder implements ReleasablePool, UriSource, ContentInfo {
  /**
   * Set once by the constructor. decodeBitmap, getImageType, hasAlpha and toString switch on it;
   * every other method ignores it and casts the slots directly.
   */
  public final int type;
  /**
   * The three slots hold different objects per type, and even the same role may use a different
   * order, for example the pool is in second for type 10 but in first for type 11.
   */
  public Object first;
  public Object second;
  public Object third;

  /**
   * Builds the request and a socket, checks the protocol list, then enqueues the upgrade call; the
   * socket ends up in second whether or not the call was started.
   */
  public MultiPurposeHolder(OkHttpClient client, String url, List<HeaderEntry> headers, ConnectionListener listener) {
    this.type = 23;
    // The listener is in first, second will receive the socket, and third is the once-only failure
    // flag that onFailure flips.
    this.first = listener;
    this.second = new AtomicReference<>();
    this.third = new AtomicBoolean(false);
    ActionDialogBinding requestBuilder = new ActionDialogBinding(24);
    requestBuilder.url(url);
    HeadersBuilder headersBuilder = new HeadersBuilder(0);
    for (HeaderEntry headerEntry : headers) {
      headersBuilder.add(headerEntry.name, headerEntry.value);
    }
    // Every caller header is added to the request before the socket is created, so the extensions
    // check below sees them.
    requestBuilder.headers = headersBuilder.build().newBuilder();
    ProfileBinding request = new ProfileBinding(requestBuilder);
    // Taken before the branches below so that the final set publishes either the socket or null
    // when a protocol check fails.
    AtomicReference socketRef = (AtomicReference) this.second;
    // This holder is passed as the socket's listener, so socket failures come back to onFailure.
    RealWebSocket webSocket = new RealWebSocket(client.B, request, this, new Random(), 0L, client.z, client.y);
    // The caller may not set this header, because the upgrade request at the bottom sets it
    // itself; the socket is failed at once and no call is enqueued.
    if (((HeaderSet) request.headers).get("Sec-WebSocket-Extensions") != null) {
      RealWebSocket.failWebSocket(webSocket, new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null, 6);
    } else {
      // Copies every client setting into a fresh builder so the socket's client differs from the
      // caller's only in its event listener and protocol list.
      OkHttpClientBuilder builder = new OkHttpClientBuilder();
      builder.a = client.a;
      builder.b = client.C;
      CollectionHelpers.addAll(builder.c, client.b);
      CollectionHelpers.addAll(builder.d, client.c);
      builder.eventListenerFactory = client.eventListenerFactory;
      builder.f = client.e;
      builder.g = client.f;
      builder.h = client.g;
      builder.i = client.h;
      builder.j = client.i;
      builder.k = client.j;
      builder.l = client.k;
      builder.m = client.l;
      builder.n = client.m;
      builder.o = client.n;
      builder.p = client.o;
      builder.q = client.p;
      builder.r = client.q;
      builder.protocols = client.protocols;
      builder.t = client.s;
      builder.u = client.t;
      builder.v = client.u;
      builder.w = client.v;
      builder.x = client.w;
      builder.y = client.x;
      builder.z = client.y;
      builder.A = client.z;
      builder.routeDatabase = client.routeDatabase;
      builder.C = client.B;
      TimeZone utc = HttpUtil.UTC;
      // Replaces the copied event listener factory with a no-op one for the upgrade call.
      builder.eventListenerFactory = new NoneEventListenerFactory();
      List onlyHttp1 = RealWebSocket.ONLY_HTTP1;
      // A mutable copy of the fixed HTTP/1 list goes through the same checks a protocol setter
      // applies: it must contain h2 prior knowledge or http/1.1, prior knowledge must stand alone,
      // and http/1.0 and null are rejected.
      ArrayList protocols = new ArrayList<>(onlyHttp1);
      Protocol priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
      if (!protocols.contains(priorKnowledge) && !protocols.contains(Protocol.HTTP_1_1)) {
        ErrorThrower.throwIllegalArgument(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
        // Reached only if the thrower returns; the null is then stored in second.
        webSocket = null;
      } else if (protocols.contains(priorKnowledge) && protocols.size() > 1) {
        ErrorThrower.throwIllegalArgument(protocols, "protocols containing h2_prior_knowledge cannot use other protocols: ");
        webSocket = null;
      } else if (!protocols.contains(Protocol.HTTP_1_0)) {
        if (!protocols.contains(null)) {
          // SPDY_3 is dropped silently instead of being rejected.
          protocols.remove(Protocol.SPDY_3);
          if (!protocols.equals(builder.protocols)) {
            // The copied route database is discarded when the protocol list changed, so routes
            // recorded under the old list are not shared.
            builder.routeDatabase = null;
          }
          List protocolsCopy = Collections.unmodifiableList(protocols);
          builder.protocols = protocolsCopy;
          OkHttpClient webSocketClient = new OkHttpClient(builder);
          // The upgrade request is derived from the validated request and adds the handshake
          // headers; version 13 is the WebSocket protocol version and the key comes from the
          // socket.
          ActionDialogBinding upgradeBuilder = request.newBuilder();
          upgradeBuilder.header("Upgrade", "websocket");
          upgradeBuilder.header("Connection", "Upgrade");
          upgradeBuilder.header("Sec-WebSocket-Key", webSocket.key);
          upgradeBuilder.header("Sec-WebSocket-Version", "13");
          upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
          // The call is stored on the socket so that onFailure can cancel it, then enqueued
          // asynchronously with a callback that gets the socket and this request.
          ProfileBinding upgradeRequest = new ProfileBinding(upgradeBuilder);
          (webSocket.call = new RealCall(webSocketClient, upgradeRequest, true)).enqueue(new ChipBinding(29, webSocket, upgradeRequest));
        } else {
          Checks.throwIllegalArgument("protocols must not contain null");
          webSocket = null;
        }
      } else {
        ErrorThrower.throwIllegalArgument(protocols, "protocols must not contain http/1.0: ");
        webSocket = null;
      }
    }
    socketRef.set(webSocket);
  }

  /**
   * Checks four required children in a fixed order; i always holds the ID being checked so the
   * error names the first missing one.
   */
  public static MultiPurposeHolder bindCardView(View view) {
    int i = 2131362496;
    if ((MaterialCardView) StreamCloser.findChildViewById(view, 2131362496) != null) {
      i = 2131362569;
      ImageView imageView = (ImageView) StreamCloser.findChildViewById(view, 2131362569);
      if (imageView != null) {
        i = 2131363234;
        TextView textView1 = (TextView) StreamCloser.findChildViewById(view, 2131363234);
        if (textView1 != null) {
          i = 2131363261;
          TextView textView2 = (TextView) StreamCloser.findChildViewById(view, 2131363261);
          if (textView2 != null) {
            MaterialCardView cardView = (MaterialCardView) view;
            // Type 18 keeps the image and the two text views; the card itself is only checked for
            // presence.
            return new MultiPurposeHolder(imageView, textView1, textView2, 18);
          }
        }
      }
    }
    // Reached only when a lookup returned null; the return below runs only if the thrower returns.
    ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    return null;
  }

  /**
   * Converts each key proto into a parsed key, keeping list index i aligned with keyset key i,
   * which wrapPrimitive relies on when it pairs wrappedKeys.get(i) with keyset.getKey(i).
   */
  public static final MultiPurposeHolder fromKeyset(ProtoRequest keyset) {
    if (keyset.getKeyCount() > 0) {
      int keyCount = keyset.getKeyCount();
      ArrayList<KeyWrapper> arrayList = new ArrayList<>(keyCount);
      for (KeyProto keyProto : (List<KeyProto>) keyset.getKeyList()) {
        int keyId = keyProto.getKeyId();
        // RAW keys carry no output prefix and so get no ID requirement; every other prefix type is
        // bound to its key ID.
        Integer idRequirement = keyProto.getOutputPrefixType() == OutputPrefixType.RAW ? null : Integer.valueOf(keyId);
        ProfileBinding serialization;
        try {
          // Lets the compiler accept the catch below.
          if (false) {
            throw (GeneralSecurityException) null;
          }
          serialization = ProfileBinding.createKeySerialization(keyProto.getKeyData().getTypeUrl(), keyProto.getKeyData().getValue(),
              keyProto.getKeyData().getKeyMaterialType(), keyProto.getOutputPrefixType(), idRequirement);
        } catch (GeneralSecurityException e) {
          // A serialization failure aborts the whole keyset, unlike a parse or status failure
          // below, which only leaves a null entry.
          throw new TaggedException(11, "Creating a protokey serialization failed", e);
        }
        try {
          BaseKey parsedKey = SerializationRegistry.INSTANCE.parseKey(serialization);
          int ordinal = keyProto.getStatus().ordinal();
          // Only statuses with ordinal 1, 2 or 3 are accepted; any other status is handled like a
          // parse failure.
          if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
            throw new GeneralSecurityException("Unknown key status");
          }
          arrayList.add(new KeyWrapper(parsedKey));
        } catch (GeneralSecurityException e) {
          // The null placeholder keeps the indices aligned; wrapPrimitive then builds no full
          // primitive for this key.
          arrayList.add(null);
        }
      }
      List<KeyWrapper> list = Collections.unmodifiableList(arrayList);
      return new MultiPurposeHolder(keyset, list);
    }
    // A keyset with zero keys is rejected before any key is read.
    ApiAssertions.fail("empty keyset");
    return null;
  }

  public static MultiPurposeHolder inflateImageItem(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToRoot false, so the view is not added to parent here.
    View view = inflater.inflate(2131558564, parent, false);
    int i = 2131362515;
    AppCompatImageView appCompatImageView = (AppCompatImageView) StreamCloser.findChildViewById(view, 2131362515);
    if (appCompatImageView != null) {
      i = 2131362553;
      AppCompatImageView appCompatImageView1 = (AppCompatImageView) StreamCloser.findChildViewById(view, 2131362553);
      if (appCompatImageView1 != null) {
        // Type 16 keeps the root layout and both image views.
        return new MultiPurposeHolder((ConstraintLayout) view, appCompatImageView, appCompatImageView1, 16);
      }
    }
    ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    return null;
  }

  /**
   * Same pattern as bindCardView, except i is moved to the last ID only after its lookup failed,
   * so the error still names the missing view.
   */
  public static MultiPurposeHolder inflateGuidelineItem(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(2131558594, parent, false);
    int i = 2131362137;
    if ((Guideline) StreamCloser.findChildViewById(view, 2131362137) != null) {
      i = 2131362583;
      TextView textView1 = (TextView) StreamCloser.findChildViewById(view, 2131362583);
      if (textView1 != null) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        TextView textView2 = (TextView) StreamCloser.findChildViewById(view, 2131363276);
        if (textView2 != null) {
          // Type 21 keeps the root layout and the two text views; the guideline is only checked
          // for presence.
          return new MultiPurposeHolder(constraintLayout, textView1, textView2, 21);
        }
        i = 2131363276;
      }
    }
    ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    return null;
  }

  /**
   * Reads an encrypted keyset from the reader's stream, decrypts it with empty associated data,
   * checks it is not empty and hands it to fromKeyset.
   */
  public static final MultiPurposeHolder readKeyset(ByteArrayReader reader, Crypto crypto) throws IOException, GeneralSecurityException {
    byte[] associatedData = new byte[0];
    ByteArrayInputStream input = (ByteArrayInputStream) reader.input;
    KeysetReader encryptedKeyset;
    try {
      encryptedKeyset = KeysetReader.parseFrom(input, ExtensionRegistry.getEmptyRegistry());
    } finally {
      // The stream is closed even if parsing throws.
      input.close();
    }
    // An empty ciphertext fails here, before any decryption is attempted.
    if (encryptedKeyset.getEncryptedKeyset().size() != 0) {
      ProtoRequest keyset;
      try {
        // Lets the compiler accept the catch below.
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        keyset = ProtoRequest.parseFrom(crypto.decrypt(encryptedKeyset.getEncryptedKeyset().toByteArray(), associatedData),
            ExtensionRegistry.getEmptyRegistry());
        // This GeneralSecurityException is not caught below and reaches the caller, while a
        // protobuf parse error becomes the corrupted key material failure.
        if (keyset.getKeyCount() <= 0) {
          throw new GeneralSecurityException("empty keyset");
        }
      } catch (InvalidProtocolBufferException e) {
        ApiAssertions.fail("invalid keyset, corrupted key material");
        return null;
      }
      return fromKeyset(keyset);
    }
    ApiAssertions.fail("empty keyset");
    return null;
  }

  private void cleanup() {}

  private void prepare() {}

  @Override
  public boolean release(Object object) {
    // Marks pooled objects as released so that state can be told apart from the acquired state set
    // in acquire.
    if (object instanceof Poolable) {
      ((Poolable) object).getVerifier().isReleased = true;
    }
    ((Resetter) this.second).reset(object);
    // Returns the pool's answer, which the caller can use to tell whether the object was kept.
    return ((Pool) this.third).release(object);
  }

  @Override
  public Uri getContentUri() {
    // Used when the holder was built with a Uri in first; getLinkUri reads third and
    // getDescription reads second in the same way.
    return (Uri) this.first;
  }

  @Override
  public void requestPermission() {}

  @Override
  public Uri getLinkUri() {
    return (Uri) this.third;
  }

  @Override
  public Object acquire() {
    // A pooled object is reused first; the factory in first is called only when the pool returns
    // null, for example on the very first acquire.
    Object object = ((Pool) this.third).acquire();
    if (object == null) {
      object = ((Factory) this.first).create();
      // Level 2 is Log.VERBOSE, so creation is logged only when verbose logging is enabled for
      // this tag.
      if (Log.isLoggable("FactoryPools", 2)) {
        Log.v("FactoryPools", "Created new " + String.valueOf(object.getClass()));
      }
    }
    if (object instanceof Poolable) {
      ((Poolable) object).getVerifier().isReleased = false;
    }
    return object;
  }

  @Override
  public Object getContent() {
    return null;
  }

  @Override
  public Object get() {
    // Resolves the context, the migration and the serializer each time it is called, then builds a
    // store with that single migration and a file supplier bound to the context.
    Context context = (Context) ((ContextHolder) this.first).context;
    StoreMigration migration = (StoreMigration) ((InstanceProvider) this.second).get();
    StoreSerializer serializer = (StoreSerializer) ((InstanceProvider) this.third).get();
    return StoreFactory.create(serializer, new MutationAdapter(new IndexedFunction(28, serializer)), Lists.listOf(migration),
        new FileSupplier(context, 1));
  }

  @Override
  public ClipDescription getDescription() {
    return (ClipDescription) this.second;
  }

  /**
   * Checks that parameters and key material are present, that the material length equals
   * keySizeBytes, and that an ID is given exactly when the variant needs one, then derives the
   * output prefix.
   */
  public HmacKey buildKey() {
    HmacParameters parameters = (HmacParameters) this.first;
    if (parameters != null) {
      MutationAdapter keyMaterial = (MutationAdapter) this.second;
      if (keyMaterial != null) {
        if (parameters.keySizeBytes == ((BytesValue) keyMaterial.value).data.length) {
          PrefixKey variant = parameters.variant;
          PrefixKey noPrefix = PrefixKey.NO_PREFIX;
          // A prefixed variant without an ID fails here, so the next test passes only for a
          // prefixed variant with an ID or NO_PREFIX without one; NO_PREFIX with an ID falls
          // through to the failure at the bottom.
          if (variant != noPrefix && (Integer) this.third == null) {
            ApiAssertions.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
          }
          if (variant != noPrefix || (Integer) this.third == null) {
            BytesValue outputPrefix;
            if (variant == noPrefix) {
              // NO_PREFIX keys have an empty output prefix.
              outputPrefix = BytesValue.copyFrom(new byte[0]);
            } else if (variant != PrefixKey.LEGACY && variant != PrefixKey.CRUNCHY) {
              if (variant != PrefixKey.TINK) {
                ErrorThrower.throwForValue(((HmacParameters) this.first).variant, "Unknown HmacParameters.Variant: ");
                return null;
              }
              // The prefix is a one byte marker followed by the ID in big-endian order. For
              // example, ID 0x01020304 gives the bytes 01 01 02 03 04, while LEGACY and CRUNCHY
              // below give 00 01 02 03 04.
              outputPrefix = BytesValue.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.third).intValue()).array());
            } else {
              outputPrefix = BytesValue.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.third).intValue()).array());
            }
            return new HmacKey((HmacParameters) this.first, outputPrefix);
          }
          ApiAssertions.fail("Cannot create key with ID requirement with parameters without ID requirement");
          return null;
        }
        ApiAssertions.fail("Key size mismatch");
        return null;
      }
    }
    ApiAssertions.fail("Cannot build without parameters and/or key material");
    return null;
  }

  public Bitmap decodeBitmap(BitmapFactory.Options options) {
    switch (this.type) {
      case 9: {
        // The buffer is rewound first so that a decode after another read still starts at byte 0.
        ByteBuffer byteBuffer = ByteBuffers.rewind((ByteBuffer) this.first);
        return BitmapDecoding.decodeStream(new ByteBufferStream(byteBuffer), options, this);
      }
      case 10: {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((StreamRewinder) this.first).stream;
        // Resets to the mark, so repeated decodes of the same holder all start at the same
        // position.
        stream.reset();
        return BitmapDecoding.decodeStream(stream, options, this);
      }
      default:
        // Types other than 9 and 10 decode straight from the descriptor held by the wrapper in
        // third.
        return BitmapDecoding.decodeFileDescriptor(((com.bumptech.glide.load.data.a) this.third).a().getFileDescriptor(), options, this);
    }
  }

  public ImageHeaderParser.ImageType getImageType() throws IOException {
    switch (this.type) {
      case 9:
        // Type 9 keeps its parsers in second; type 10 keeps them in third and its pool in second.
        return HeaderParserUtils.getType((List) this.second, ByteBuffers.rewind((ByteBuffer) this.first));
      case 10: {
        List parsers = (List) this.third;
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((StreamRewinder) this.first).stream;
        stream.reset();
        return HeaderParserUtils.getType(parsers, stream, (ImageArrayPool) this.second);
      }
      default: {
        List parsers = (List) this.second;
        com.bumptech.glide.load.data.a rewinder = (com.bumptech.glide.load.data.a) this.third;
        ImageArrayPool pool = (ImageArrayPool) this.first;
        int size = parsers.size();
        // Each parser gets a fresh stream over the descriptor. The stream is released and
        // rewinder.a() is called after every attempt, also when the parser throws. The first
        // result other than UNKNOWN wins, and an empty parser list gives UNKNOWN.
        int i = 0;
        while (true) {
          ImageHeaderParser.ImageType imageType;
          if (i >= size) {
            imageType = ImageHeaderParser.ImageType.UNKNOWN;
            return imageType;
          }
          ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
          RecyclableBufferedInputStream stream = null;
          try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
            imageType = parser.getType(stream);
          } catch (Throwable e) {
            if (stream != null) {
              stream.release();
            }
            rewinder.a();
            throw e;
          }
          stream.release();
          rewinder.a();
          if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
            return imageType;
          }
          i++;
        }
      }
    }
  }

  /**
   * Resolves the wrapper's input class, validates the enabled keys, builds a primitive set from
   * them and wraps it with the registered wrapper for primitiveClass.
   */
  public Object wrapPrimitive(Class primitiveClass) throws GeneralSecurityException {
    AtomicReference keyManagers = KeyRegistry.keyManagers;
    Class inputClass;
    try {
      HashMap wrappers = ((PrimitiveRegistry) MutablePrimitiveRegistry.INSTANCE.registry.get()).wrappers;
      if (wrappers.containsKey(primitiveClass)) {
        inputClass = ((PrimitiveWrapper) wrappers.get(primitiveClass)).getInputPrimitiveClass();
      } else {
        ErrorThrower.throwWithAffixes(primitiveClass, " available", "No input primitive class for ");
        inputClass = null;
      }
    } catch (GeneralSecurityException e) {
      // A lookup failure is turned into null, so both failure paths end in the same "No wrapper
      // found" exception below.
      inputClass = null;
    }
    if (inputClass == null) {
      throw new GeneralSecurityException("No wrapper found for ".concat(primitiveClass.getName()));
    }
    List wrappedKeys = (List) this.second;
    ProtoRequest keyset = (ProtoRequest) this.first;
    int initState = ProtoMapper.initState;
    int primaryKeyId = keyset.getPrimaryKeyId();
    Iterator iterator = keyset.getKeyList().iterator();
    int enabledCount = 0;
    int hasPrimary = 0;
    int allPublic = 1;
    KeyStatusType enabled;
    // Only ENABLED keys are checked. Each must have key data and a known prefix, at most one may
    // carry the primary ID, and at least one must be enabled.
    while (true) {
      boolean hasNext = iterator.hasNext();
      // Assigned before the exit test, so the value is still set after the loop for the build
      // step.
      enabled = KeyStatusType.ENABLED;
      if (!hasNext) {
        break;
      }
      KeyProto keyProto = (KeyProto) iterator.next();
      if (keyProto.getStatus() != enabled) {
        continue;
      }
      if (!keyProto.hasKeyData()) {
        throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(keyProto.getKeyId())));
      }
      if (keyProto.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
        throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(keyProto.getKeyId())));
      }
      if (keyProto.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
        throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(keyProto.getKeyId())));
      }
      if (keyProto.getKeyId() == primaryKeyId) {
        if (hasPrimary != 0) {
          ApiAssertions.fail("keyset contains multiple primary keys");
          return null;
        }
        hasPrimary = 1;
      }
      if (keyProto.getKeyData().getKeyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
        allPublic = 0;
      }
      enabledCount++;
    }
    if (enabledCount != 0) {
      // A keyset without a primary is accepted only when every enabled key is asymmetric public.
      // For example, two enabled public keys with no primary pass, while one enabled symmetric key
      // without a primary fails.
      if (hasPrimary == 0 && allPublic == 0) {
        ApiAssertions.fail("keyset doesn't contain a valid primary key");
        return null;
      }
      BottomSheetBinding setBuilder = new BottomSheetBinding(inputClass);
      PrimitiveSet annotations = (PrimitiveSet) this.third;
      if ((ConcurrentHashMap) setBuilder.primitives != null) {
        setBuilder.annotations = annotations;
        // Index i walks the keyset and wrappedKeys together, which needs the aligned list that
        // fromKeyset builds.
        for (int i = 0; i < keyset.getKeyCount(); i++) {
          KeyProto keyProto = keyset.getKey(i);
          if (keyProto.getStatus().equals(enabled)) {
            Object legacyPrimitive;
            try {
              KeyData keyData = keyProto.getKeyData();
              AtomicReference registryState = KeyRegistry.keyManagers;
              legacyPrimitive = KeyRegistry.getPrimitive(keyData.getTypeUrl(), keyData.getValue(), inputClass);
            } catch (GeneralSecurityException e) {
              // Only a missing key manager or an unsupported key type degrades to a null legacy
              // primitive; any other error is rethrown.
              if (!e.getMessage().contains("No key manager found for key type ")
                  && !e.getMessage().contains(" not supported by key manager of type ")) {
                throw e;
              }
              legacyPrimitive = null;
            }
            Object fullPrimitive;
            if (wrappedKeys.get(i) != null) {
              BaseKey parsedKey = ((KeyWrapper) wrappedKeys.get(i)).key;
              try {
                fullPrimitive = KeyRegistry.getFullPrimitive(parsedKey, inputClass);
              } catch (GeneralSecurityException e) {
                fullPrimitive = null;
              }
            } else {
              fullPrimitive = null;
            }
            // The primary flag is decided by ID again, matching the single-primary check above.
            if (keyProto.getKeyId() == keyset.getPrimaryKeyId()) {
              setBuilder.addPrimitive(fullPrimitive, legacyPrimitive, keyProto, true);
            } else {
              setBuilder.addPrimitive(fullPrimitive, legacyPrimitive, keyProto, false);
            }
          }
        }
        ConcurrentHashMap primitiveMap = (ConcurrentHashMap) setBuilder.primitives;
        if (primitiveMap != null) {
          Class setClass;
          Primitives builtSet = new Primitives(primitiveMap, (PrimitiveEntry) setBuilder.primary, (PrimitiveSet) setBuilder.annotations,
              setClass = (Class) setBuilder.primitiveClass);
          // Clearing the map after building makes a second build on the same builder fail with the
          // message below.
          setBuilder.primitives = null;
          AtomicReference registryState = KeyRegistry.keyManagers;
          HashMap wrappers = ((PrimitiveRegistry) MutablePrimitiveRegistry.INSTANCE.registry.get()).wrappers;
          if (wrappers.containsKey(primitiveClass)) {
            PrimitiveWrapper wrapper = (PrimitiveWrapper) wrappers.get(primitiveClass);
            // The wrapper is fetched again and must accept exactly the class the set was built
            // for.
            if (setClass.equals(wrapper.getInputPrimitiveClass()) && wrapper.getInputPrimitiveClass().equals(setClass)) {
              return wrapper.wrap(builtSet);
            }
            ApiAssertions.fail("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet");
            return null;
          }
          ApiAssertions.failFor(primitiveClass, "No wrapper found for ");
          return null;
        }
        Checks.throwIllegalState("build cannot be called twice");
        return null;
      }
      Checks.throwIllegalState("setAnnotations cannot be called after build");
      return null;
    }
    ApiAssertions.fail("keyset must contain at least one ENABLED key");
    return null;
  }

  public boolean hasAlpha() throws ImageParsingException, IOException {
    boolean found = false;
    switch (this.type) {
      case 9: {
        List parsers = (List) this.second;
        ByteBuffer byteBuffer = ByteBuffers.rewind((ByteBuffer) this.first);
        ImageArrayPool pool = (ImageArrayPool) this.third;
        // Each parser starts at position 0, and the finally block puts the buffer back at 0 even
        // when a parser throws, so the next parser and the caller see the whole buffer. A null
        // buffer gives false.
        if (byteBuffer != null) {
          int size = parsers.size();
          for (int i = 0; i < size; i++) {
            ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
            boolean result;
            try {
              result = parser.hasAlpha(byteBuffer, pool);
            } finally {
              ((Buffer) byteBuffer).position(0);
            }
            if (result) {
              return true;
            }
          }
          return found;
        }
        return found;
      }
      case 10: {
        List parsers = (List) this.third;
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((StreamRewinder) this.first).stream;
        // Returns to the earlier mark, then sets a new mark with a read limit of 5,242,880 bytes
        // (5 MiB), so each parser may read that far and still be reset for the next one.
        stream.reset();
        ImageArrayPool pool = (ImageArrayPool) this.second;
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
          ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
          boolean result;
          try {
            result = parser.hasAlpha(stream, pool);
          } finally {
            stream.reset();
          }
          if (result) {
            found = true;
            break;
          }
        }
        return found;
      }
      default: {
        List parsers = (List) this.second;
        com.bumptech.glide.load.data.a rewinder = (com.bumptech.glide.load.data.a) this.third;
        ImageArrayPool pool = (ImageArrayPool) this.first;
        int size = parsers.size();
        // Same per-parser fresh stream and cleanup as in getImageType; the loop stops at the first
        // parser that reports alpha.
        int i = 0;
        while (true) {
          if (i < size) {
            ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
            RecyclableBufferedInputStream stream = null;
            boolean result;
            try {
              stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
              result = parser.hasAlpha(stream, pool);
            } catch (Throwable e) {
              if (stream != null) {
                stream.release();
              }
              rewinder.a();
              throw e;
            }
            stream.release();
            rewinder.a();
            if (!result) {
              i++;
              continue;
            }
            found = true;
          }
          return found;
        }
      }
    }
  }

  public void onTextMessage(RealWebSocket webSocket, String text) {}

  public void onFailure(RealWebSocket webSocket, Exception exception) {
    // compareAndSet lets only the first failure notify the listener and cancel the call, even if
    // failures arrive repeatedly or from several threads.
    if (((AtomicBoolean) this.third).compareAndSet(false, true)) {
      ((ConnectionListener) this.first).onError(new ConnectionException(exception.getMessage(), exception));
      // If the socket has not been stored in second yet, nothing is cancelled.
      RealWebSocket current = (RealWebSocket) ((AtomicReference) this.second).get();
      if (current != null) {
        RealCall call = current.call;
        call.cancel();
      }
    }
  }

  /**
   * Reads a cache map by a composite string key of the form description:value:second. For example,
   * "T", "a" and "b" give "T:a:b". A null keyValue or a null value leaves the middle empty
   * ("T::b"), and a null keyValue2 appears as "null". Returns null when no entry exists.
   */
  public CachedEntry lookupCache(TypeKey typeKey, KeyValue keyValue, KeyValue keyValue2) {
    StringBuilder builder = new StringBuilder().append(TypeKeys.describe(typeKey)).append(':');
    String value;
    if (keyValue == null || (value = keyValue.getValue()) == null) {
      value = "";
    }
    String key = builder.append(value).append(':').append(keyValue2).toString();
    return (CachedEntry) ((ConcurrentHashMap) this.second).get(key);
  }

  public void scheduleJob(TransportContext transportContext, int attemptNumber, boolean force) {
    SchedulerConfig config = (SchedulerConfig) this.third;
    Context context = (Context) this.first;
    ComponentName serviceComponent = new ComponentName(context, JobInfoSchedulerService.class);
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
    // The job ID is an Adler32 checksum over the package name, the backend name, the priority as
    // four big-endian bytes and the extras when present, so the same context always maps to the
    // same job ID.
    Adler32 checksum = new Adler32();
    checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
    String backendName = transportContext.backendName;
    checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
    ByteBuffer buffer = ByteBuffer.allocate(4);
    Priority priority = transportContext.priority;
    checksum.update(buffer.putInt(PriorityMapping.toInt(priority)).array());
    byte[] extras = transportContext.extras;
    if (extras != null) {
      checksum.update(extras);
    }
    // Casting the 32-bit checksum held in a long to int can give a negative ID.
    int jobId = (int) checksum.getValue();
    if (!force) {
      Iterator<JobInfo> iterator = jobScheduler.getAllPendingJobs().iterator();
      while (iterator.hasNext()) {
        JobInfo jobInfo = iterator.next();
        // A missing attemptNumber extra reads as 0.
        int pendingAttempt = ((BaseBundle) jobInfo.getExtras()).getInt("attemptNumber");
        if (jobInfo.getId() == jobId) {
          // Unless forced, an equal or newer pending attempt for the same ID means nothing is
          // scheduled; an older one is replaced by the schedule call below.
          if (pendingAttempt >= attemptNumber) {
            BaseKey.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
            return;
          }
          break;
        }
      }
    }
    Cursor cursor = ((DatabaseProvider) this.second).getDatabase()
        .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});
    Long nextRequest;
    try {
      if (cursor.moveToNext()) {
        nextRequest = cursor.getLong(0);
      } else {
        // A context with no stored row is treated as having a next request time of 0.
        nextRequest = 0L;
      }
    } finally {
      cursor.close();
    }
    long nextRequestMs = nextRequest;
    JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
    builder.setMinimumLatency(config.getScheduleDelay(priority, nextRequestMs, attemptNumber));
    Set flags = ((ConfigValue) config.configs.get(priority)).flags;
    if (flags.contains(SchedulerFlag.NETWORK_UNMETERED)) {
      // 2 is NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY.
      builder.setRequiredNetworkType(2);
    } else {
      builder.setRequiredNetworkType(1);
    }
    if (flags.contains(SchedulerFlag.DEVICE_CHARGING)) {
      builder.setRequiresCharging(true);
    }
    if (flags.contains(SchedulerFlag.DEVICE_IDLE)) {
      builder.setRequiresDeviceIdle(true);
    }
    // The extras carry the values the ID was derived from, plus the attempt number that the
    // pending-job check above reads back.
    PersistableBundle persistableBundle = new PersistableBundle();
    ((BaseBundle) persistableBundle).putInt("attemptNumber", attemptNumber);
    ((BaseBundle) persistableBundle).putString("backendName", backendName);
    ((BaseBundle) persistableBundle).putInt("priority", PriorityMapping.toInt(priority));
    if (extras != null) {
      ((BaseBundle) persistableBundle).putString("extras", Base64.encodeToString(extras, 0));
    }
    builder.setExtras(persistableBundle);
    Object[] arrayOfObject = {transportContext, jobId, config.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequest, attemptNumber};
    String tag = BaseKey.getTag("JobInfoScheduler");
    if (Log.isLoggable(tag, 3)) {
      Log.d(tag,
          String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
              arrayOfObject));
    }
    // Scheduling with an existing job ID replaces that job in JobScheduler.
    jobScheduler.schedule(builder.build());
  }

  @Override
  public String toString() {
    switch (this.type) {
      case 24:
        return ProtoMapper.getKeysetInfo((ProtoRequest) this.first).toString();
      case 29: {
        // Type 29 prints name{v1, v2}, walking the nodes that follow the head node in second.
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append((String) this.first);
        stringBuilder.append('{');
        ChipBinding node = (ChipBinding) ((ChipBinding) this.second).next;
        String separator = "";
        while (node != null) {
          Object value = node.value;
          stringBuilder.append(separator);
          if (value != null && value.getClass().isArray()) {
            // Arrays are wrapped in a one-element array and the outer brackets are cut off. For
            // example, int[]{1, 2} becomes "[[1, 2]]" and then "[1, 2]".
            String text = Arrays.deepToString(new Object[]{value});
            stringBuilder.append(text, 1, text.length() - 1);
          } else {
            stringBuilder.append(value);
          }
          node = (ChipBinding) node.next;
          separator = ", ";
        }
        return stringBuilder.append('}').toString();
      }
      default:
        return super.toString();
    }
  }

  public MultiPurposeHolder(Object first, Object second, Object third, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Leaves all three slots null.
   */
  public MultiPurposeHolder(int type) {
    this.type = type;
  }

  /**
   * Type 5 stores the two text views and the list; the layout argument is not kept.
   */
  public MultiPurposeHolder(ConstraintLayout layout, TextView firstText, TextView secondText, RecyclerView recyclerView) {
    this.type = 5;
    this.first = firstText;
    this.second = secondText;
    this.third = recyclerView;
  }

  public MultiPurposeHolder() {
    this.type = 2;
    this.first = new StateStore();
  }

  /**
   * Type 13 creates two concurrent maps, and lookupCache reads the one in second.
   */
  public MultiPurposeHolder(ActionDialogBinding binding) {
    this.type = 13;
    this.first = binding;
    this.second = new ConcurrentHashMap<>();
    this.third = new ConcurrentHashMap<>();
  }

  public MultiPurposeHolder(CallbackHost host, View view) {
    this.type = 27;
    int sdk = Build.VERSION.SDK_INT;
    // SDK 34 and up gets Api34Callback, SDK 33 gets Api33Callback, and older versions get null.
    this.first = sdk >= 34 ? new Api34Callback() : sdk >= 33 ? new Api33Callback() : null;
    this.second = host;
    this.third = view;
  }

  public MultiPurposeHolder(Context context) {
    this.type = 8;
    // The application context is stored rather than the context that was passed in.
    this.first = context.getApplicationContext();
    this.second = Defaults.INSTANCE;
    this.third = new PendingState();
  }

  public MultiPurposeHolder(String name) {
    this.type = 29;
    // second and third start out as the same head node; toString begins printing after it.
    this.third = this.second = new ChipBinding(9);
    this.first = name;
  }

  public MultiPurposeHolder(Pool pool, Factory factory, Resetter resetter) {
    this.type = 1;
    this.third = pool;
    this.first = factory;
    this.second = resetter;
  }

  /**
   * Type 10 rejects a null pool or null parser list before wrapping the registry in a rewinder.
   */
  public MultiPurposeHolder(Registry registry, ArrayList<ImageTypeParser> parsers, ImageArrayPool pool) {
    this.type = 10;
    Preconditions.checkNotNull(pool, "Argument must not be null");
    this.second = pool;
    Preconditions.checkNotNull(parsers, "Argument must not be null");
    this.third = parsers;
    this.first = new StreamRewinder(registry, pool);
  }

  public MultiPurposeHolder(ParcelFileDescriptor descriptor, ArrayList<ImageTypeParser> parsers, ImageArrayPool pool) {
    this.type = 11;
    Preconditions.checkNotNull(pool, "Argument must not be null");
    this.first = pool;
    Preconditions.checkNotNull(parsers, "Argument must not be null");
    this.second = parsers;
    // Type 11 wraps the descriptor; getImageType and hasAlpha call its a() around every parser
    // attempt.
    this.third = new com.bumptech.glide.load.data.a(descriptor);
  }

  public MultiPurposeHolder(ProtoRequest keyset, List<KeyWrapper> keys) {
    this.type = 24;
    this.first = keyset;
    this.second = keys;
    // Starts with no annotations, and wrapPrimitive passes these to the primitive set it builds.
    this.third = PrimitiveSet.EMPTY;
  }
}
