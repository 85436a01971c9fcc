/*
 * One class serves as many small callbacks, and the int passed to its constructor chooses the
 * behaviour inside each interface method. Its roles are extractor factories, listener
 * notifications, Cursor readers, dependency component factories and Bundle deserializers. Each
 * method switches on the same field, and any value a method does not list falls through to that
 * method's default branch, so a wrong variant returns a result instead of failing. The variant is
 * the only state, so instances hold no data between calls. Several Bundle readers decode nested
 * bundles through other types' factories, and one of them passes a fresh variant-15 instance of
 * this class as the element reader.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.widget.b4_2;

import com.applovin.exoplayer2.d.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.google.common.collect.k0_2;
import com.google.common.collect.u1_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import app.ui.p1_2;

import i6.a1_2;
import i6.a2_2;
import i6.b1_2;
import i6.d1_2;
import i6.e0_2;
import i6.e1_2;
import i6.f1_2;
import i6.g1_2;
import i6.h1_2;
import i6.h2_2;
import i6.l2_2;
import i6.m0_2;
import i6.m2_2;
import i6.n0_2;
import i6.o0_2;
import i6.o2_2;
import i6.p0_2;
import i6.p2_2;
import i6.s0_2;
import i6.t1_2;
import i6.u0_2;
import i6.v0_2;
import i6.w0_2;
import i6.x0_2;
import i6.y0_2;
import i6.z0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A number means different things in different methods: variant 7 selects a Bundle reader in
 * fromBundle but an extractor array in createExtractors, so the meaning depends on which interface
 * the caller holds the instance as.
 */
public final class h_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2, e6.i_2, i6.g_2, b8.i_2, ub.d_2 {
    /**
     * Set once in the constructor and read by every switch below, so an instance's behaviour never
     * changes after construction.
     */
    public final int a;

    public h_2(int variant) {
        this.a = variant;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.a) {
            case 6:
                return b0_2.a(this, uri, map);
            case 7:
                return b0_2.a(this, uri, map);
            case 8:
                return b0_2.a(this, uri, map);
            case 9:
                return b0_2.a(this, uri, map);
            case 10:
                return b0_2.a(this, uri, map);
            case 12:
                return b0_2.a(this, uri, map);
            case 13:
                return b0_2.a(this, uri, map);
            case 14:
                return b0_2.a(this, uri, map);
            case 15:
                return b0_2.a(this, uri, map);
            case 16:
                return b0_2.a(this, uri, map);
            case 17:
                return b0_2.a(this, uri, map);
            case 18:
                return b0_2.a(this, uri, map);
            case 19:
                return b0_2.a(this, uri, map);
            case 20:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 2:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hI();
                return;
            case 3:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hG();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hH();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                // Moves to the next row and reports whether one exists, without reading any
                // column.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 1:
                // Concatenates the blobs of every row into one array.
                Cursor cursor = ((Cursor) obj);
                ArrayList chunks = new ArrayList();
                // Total size is summed in an int across all rows before any copying, so the result
                // array can be allocated once at its exact length.
                int totalLength = 0;
                // Only column 0 of each remaining row is read, and the cursor ends positioned
                // after its last row; no rows give a zero-length array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                // Second pass: copies each chunk at the running offset, e.g. blobs of 3 and 5
                // bytes give an 8-byte result with the second blob starting at index 3.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            default:
                Cursor rowCursor = ((Cursor) obj);
                // Reads column 0 of the next row as a Long, and returns null rather than a number
                // when the cursor has no further row.
                return !rowCursor.moveToNext() ? null : Long.valueOf(rowCursor.getLong(0));
        }
    }

    @Override
    public final Object b(b4_2 container) {
        switch (this.a) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                // Reading this static field initializes ExecutorsRegistrar before the instance is
                // returned; the value itself is discarded.
                ub.n_2 ignored = ExecutorsRegistrar.a;
                return vb.k_2.INSTANCE;
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirebaseInstallationsRegistrar.a(container);
            case 9:
                return FirebaseMessagingRegistrar.a(container);
            default:
                // Collects the set that the container holds for bd.a_2, which is passed with the
                // shared instance into the result.
                Set components = container.k(bd.a_2.class);
                // Lazily creates the shared instance with double-checked locking.
                bd.c_2 instance = bd.c_2.c;
                if (instance == null) {
                    synchronized (bd.c_2.class) {
                        // Re-reads the field inside the lock because another thread may have
                        // created the instance between the first check and acquiring the lock;
                        // without this second check two instances could be created.
                        instance = bd.c_2.c;
                        if (instance == null) {
                            instance = new bd.c_2(0);
                            bd.c_2.c = instance;
                        }
                    }
                }
                return new bd.b_2(components, instance);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.a) {
            case 6:
                return com.applovin.exoplayer2.e.a.a_2.a();
            case 7:
                return com.applovin.exoplayer2.e.b.b_2.a();
            case 8:
                return com.applovin.exoplayer2.e.c.b_2.a();
            case 9:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 10:
                return com.applovin.exoplayer2.e.f.d_2.a();
            case 12:
                return com.applovin.exoplayer2.e.g.e_2.a();
            case 13:
                return com.applovin.exoplayer2.e.g.g_2.a();
            case 14:
                return com.applovin.exoplayer2.e.h.c_2.a();
            case 15:
                return com.applovin.exoplayer2.e.i.a_2.a();
            case 16:
                return com.applovin.exoplayer2.e.i.ac_2.a();
            case 17:
                return com.applovin.exoplayer2.e.i.c_2.a();
            case 18:
                return com.applovin.exoplayer2.e.i.e_2.a();
            case 19:
                return com.applovin.exoplayer2.e.i.w_2.a();
            case 20:
                return com.applovin.exoplayer2.e.j.a_2.a();
            default:
                return b0_2.b();
        }
    }

    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Both branches pass the five ints through unchanged and in the same order; only the
        // target differs, with variant 11 going to the e.f.d_2 check.
        switch (this.a) {
            case 11:
                return com.applovin.exoplayer2.e.f.d_2.b(first, second, third, fourth, fifth);
            default:
                return com.applovin.exoplayer2.g.e.g_2.d(first, second, third, fourth, fifth);
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Variants 1 and 23 to 28 each pick a factory, and any other variant decodes with
        // com.applovin.exoplayer2.m.b_2.
        switch (this.a) {
            case 1:
                return com.applovin.exoplayer2.b.d_2.a(bundle);
            case 23:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            case 24:
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
            case 25:
                return com.applovin.exoplayer2.i.a_2.a(bundle);
            case 26:
                return com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
            case 27:
                return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
            case 28:
                return com.applovin.exoplayer2.j.i_2.a(bundle);
            default:
                return com.applovin.exoplayer2.m.b_2.a(bundle);
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 info) {
        // Ignores the variant: every instance casts obj to b_2 and forwards it with info.
        a_2.i0((b_2) obj, info);
    }

    @Override
    public final void release() {
        // Ignores the variant; every instance makes the same call.
        c0_2.a();
    }

    @Override
    public final i6.h_2 fromBundle(Bundle bundle) {
        // Validity checks start from true and are cleared by cases 8, 11, 19, 25 and 26 before the
        // check call; the nullable locals stay null in cases that find no matching entry.
        boolean valid = true;
        a1_2 details = null;
        byte[] clonedBytes = null;
        s0_2 childEntry = null;
        byte[] copiedBytes = null;
        switch (this.a) {
            case 7: {
                o0_2 unusedDefaults = o0_2.I;
                n0_2 builder = new n0_2();
                if (bundle != null) {
                    // Bundle uses its class loader when unparcelling, so this must precede the
                    // getParcelable reads below that load non-platform classes.
                    ClassLoader classLoader = h2.h_2.class.getClassLoader();
                    int ignored = b8.b0_2.a;
                    bundle.setClassLoader(classLoader);
                }
                String text = bundle.getString(o0_2.J);
                o0_2 defaults = o0_2.I;
                // Each missing string falls back to the matching field of the shared default
                // instance o0_2.I; from builder.h on, the builder field letters run one behind the
                // default field letters.
                builder.a = text == null ? defaults.a : text;
                text = bundle.getString(o0_2.K);
                builder.b = text == null ? defaults.b : text;
                text = bundle.getString(o0_2.L);
                builder.c = text == null ? defaults.c : text;
                // getInt returns the supplied default when the key is absent, so a missing entry
                // keeps the default instance's value.
                builder.d = bundle.getInt(o0_2.M, defaults.d);
                builder.e = bundle.getInt(o0_2.N, defaults.e);
                builder.f = bundle.getInt(o0_2.O, defaults.f);
                builder.g = bundle.getInt(o0_2.P, defaults.g);
                text = bundle.getString(o0_2.Q);
                builder.h = text == null ? defaults.i : text;
                c7.b_2 parcelable = (c7.b_2) bundle.getParcelable(o0_2.R);
                builder.i = parcelable == null ? defaults.j : parcelable;
                text = bundle.getString(o0_2.S);
                builder.j = text == null ? defaults.k : text;
                text = bundle.getString(o0_2.T);
                builder.k = text == null ? defaults.l : text;
                builder.l = bundle.getInt(o0_2.U, defaults.m);
                ArrayList arrayList = new ArrayList();
                // Reads numbered byte arrays until the first missing index.
                while (true) {
                    // The key is the base name plus "_" and the list's current size in base 36,
                    // e.g. the third array uses suffix "_2" and the 37th uses "_10"; reading stops
                    // at the first missing index, so arrays after a gap are ignored.
                    byte[] byteArray = bundle.getByteArray(o0_2.V + "_" + Integer.toString(arrayList.size(), 36));
                    if (byteArray == null) {
                        builder.m = arrayList;
                        // This parcelable has no fallback, so an absent key leaves the builder
                        // field null.
                        builder.n = (n6.j_2) bundle.getParcelable(o0_2.W);
                        builder.o = bundle.getLong(o0_2.X, defaults.p);
                        builder.p = bundle.getInt(o0_2.Y, defaults.q);
                        builder.q = bundle.getInt(o0_2.Z, defaults.r);
                        builder.r = bundle.getFloat(o0_2.a0, defaults.s);
                        builder.s = bundle.getInt(o0_2.b0, defaults.t);
                        builder.t = bundle.getFloat(o0_2.c0, defaults.u);
                        // The array is stored as the Bundle returns it, without a copy, and is
                        // null when absent.
                        builder.u = bundle.getByteArray(o0_2.d0);
                        builder.v = bundle.getInt(o0_2.e0, defaults.w);
                        Bundle nestedBundle = bundle.getBundle(o0_2.f0);
                        // The nested bundle is decoded only when present; otherwise builder.w
                        // keeps whatever the builder was constructed with.
                        if (nestedBundle != null) {
                            builder.w = (c8.b_2) c8.b_2.k.fromBundle(nestedBundle);
                        }
                        builder.x = bundle.getInt(o0_2.g0, defaults.y);
                        builder.y = bundle.getInt(o0_2.h0, defaults.z);
                        builder.z = bundle.getInt(o0_2.i0, defaults.A);
                        builder.A = bundle.getInt(o0_2.j0, defaults.B);
                        builder.B = bundle.getInt(o0_2.k0, defaults.C);
                        builder.C = bundle.getInt(o0_2.l0, defaults.D);
                        builder.D = bundle.getInt(o0_2.n0, defaults.E);
                        builder.E = bundle.getInt(o0_2.o0, defaults.F);
                        builder.F = bundle.getInt(o0_2.m0, defaults.G);
                        return new o0_2(builder);
                    }
                    arrayList.add(byteArray);
                }
            }
            case 8: {
                String unusedKey = p0_2.e;
                // Requires the rating type tag to be 0; a missing tag reads as -1 and clears
                // valid.
                if (bundle.getInt(h2_2.a, -1) != 0) {
                    valid = false;
                }
                // The outcome of the tag check is handed to jd.l_2.j before any value is read.
                jd.l_2.j(valid);
                // The second boolean is read only when the first is true; otherwise the
                // no-argument constructor is used.
                return bundle.getBoolean(p0_2.e, false) ? new p0_2(bundle.getBoolean(p0_2.f, false)) : new p0_2();
            }
            case 9: {
                // An absent id becomes the empty string rather than null.
                String itemId = bundle.getString(f1_2.h, "");
                itemId.getClass();
                Bundle timingBundle = bundle.getBundle(f1_2.i);
                // Each nested bundle is decoded by its own type's factory, and an absent one falls
                // back to a shared default instance; only details stays null when absent.
                z0_2 timing = timingBundle == null ? z0_2.f : (z0_2) z0_2.l.fromBundle(timingBundle);
                Bundle textBundle = bundle.getBundle(f1_2.j);
                h1_2 texts = textBundle == null ? h1_2.I : (h1_2) h1_2.q0.fromBundle(textBundle);
                Bundle optionsBundle = bundle.getBundle(f1_2.k);
                w0_2 options = optionsBundle == null ? w0_2.m : (w0_2) v0_2.l.fromBundle(optionsBundle);
                Bundle linkBundle = bundle.getBundle(f1_2.l);
                b1_2 link = linkBundle == null ? b1_2.c : (b1_2) b1_2.g.fromBundle(linkBundle);
                Bundle detailsBundle = bundle.getBundle(f1_2.m);
                if (detailsBundle != null) {
                    details = (a1_2) a1_2.p.fromBundle(detailsBundle);
                }
                // The constructor order differs from the read order, with options before details
                // and timing.
                return new f1_2(itemId, options, details, timing, texts, link);
            }
            case 10: {
                Uri parcelable = (Uri) bundle.getParcelable(s0_2.c);
                // The Uri is required: getClass throws NullPointerException when the key is
                // missing.
                parcelable.getClass();
                p1_2 wrapper = new p1_2(parcelable);
                return new s0_2(wrapper);
            }
            case 11: {
                u0_2 optionsBuilder = new u0_2();
                v0_2 defaults = i6.v0_2.f;
                long defaultStart = defaults.a;
                long start = bundle.getLong(i6.v0_2.g, defaultStart);
                // The start value must be zero or more, and this check runs before it is stored.
                jd.l_2.j(start >= 0);
                optionsBuilder.a = start;
                long defaultEnd = defaults.b;
                long end = bundle.getLong(i6.v0_2.h, defaultEnd);
                // The end must be zero or more unless it equals Long.MIN_VALUE, e.g. -1 clears
                // valid while Long.MIN_VALUE passes.
                if (end != Long.MIN_VALUE && end < 0) {
                    valid = false;
                }
                jd.l_2.j(valid);
                optionsBuilder.b = end;
                boolean firstFlagDefault = defaults.c;
                // Each of the three flags defaults to the matching field of v0_2.f.
                optionsBuilder.c = bundle.getBoolean(i6.v0_2.i, firstFlagDefault);
                boolean secondFlagDefault = defaults.d;
                optionsBuilder.d = bundle.getBoolean(i6.v0_2.j, secondFlagDefault);
                boolean thirdFlagDefault = defaults.e;
                optionsBuilder.e = bundle.getBoolean(i6.v0_2.k, thirdFlagDefault);
                return new w0_2(optionsBuilder);
            }
            case 12: {
                String uuidString = bundle.getString(y0_2.i);
                // The id string is required: a missing key throws NullPointerException, and
                // malformed text makes UUID.fromString throw IllegalArgumentException.
                uuidString.getClass();
                UUID uuid = UUID.fromString(uuidString);
                Uri uri = (Uri) bundle.getParcelable(y0_2.j);
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle extras = bundle.getBundle(y0_2.k);
                if (extras == null) {
                    extras = emptyBundle;
                }
                com.google.common.collect.s0_2 stringMap;
                // Identity comparison: only an absent key takes the shared empty map; a present
                // but empty bundle goes through the copy loop and also yields an empty map.
                if (extras == emptyBundle) {
                    stringMap = u1_2.g;
                } else {
                    // Keeps only the entries that hold string values.
                    HashMap values = new HashMap();
                    if (extras != emptyBundle) {
                        for (String key : extras.keySet()) {
                            String value = extras.getString(key);
                            // Bundle.getString returns null for values that are not strings, so
                            // such entries are dropped.
                            if (value != null) {
                                values.put(key, value);
                            }
                        }
                    }
                    stringMap = com.google.common.collect.s0_2.b(values);
                }
                boolean firstFlag = bundle.getBoolean(y0_2.l, false);
                boolean secondFlag = bundle.getBoolean(y0_2.m, false);
                boolean thirdFlag = bundle.getBoolean(y0_2.n, false);
                ArrayList emptyList = new ArrayList();
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(y0_2.o);
                // An absent integer list becomes an empty list rather than null.
                com.google.common.collect.o0_2 intList = com.google.common.collect.o0_2.p(integerArrayList != null ? integerArrayList : emptyList);
                byte[] rawBytes = bundle.getByteArray(y0_2.p);
                x0_2 uuidBuilder = new x0_2(uuid);
                uuidBuilder.e = uri;
                // The map and list are passed through the copy factories again before being stored
                // in the builder.
                uuidBuilder.f = com.google.common.collect.s0_2.b(stringMap);
                uuidBuilder.a = firstFlag;
                uuidBuilder.c = thirdFlag;
                uuidBuilder.b = secondFlag;
                uuidBuilder.g = com.google.common.collect.o0_2.p(intList);
                if (rawBytes != null) {
                    // The bytes are copied so the built object does not share the Bundle's array;
                    // an absent key leaves null.
                    copiedBytes = Arrays.copyOf(rawBytes, rawBytes.length);
                }
                uuidBuilder.h = copiedBytes;
                return new y0_2(uuidBuilder);
            }
            case 13:
                // Every missing entry takes a fixed default; the same long default also appears in
                // case 28 and the default branch.
                return new z0_2(bundle.getLong(z0_2.g, -9223372036854775807L), bundle.getLong(z0_2.h, -9223372036854775807L), bundle.getLong(z0_2.i, -9223372036854775807L), bundle.getFloat(z0_2.j, -3.4028235E38f), bundle.getFloat(z0_2.k, -3.4028235E38f));
            case 14: {
                Bundle uuidBundle = bundle.getBundle(a1_2.k);
                // The two nested objects are optional and stay null when their bundles are absent.
                y0_2 uuidConfig = uuidBundle == null ? null : (y0_2) y0_2.q.fromBundle(uuidBundle);
                Bundle childBundle = bundle.getBundle(a1_2.l);
                if (childBundle != null) {
                    childEntry = (s0_2) s0_2.d.fromBundle(childBundle);
                }
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(a1_2.m);
                com.google.common.collect.p1_2 intTripleList;
                if (parcelableArrayList == null) {
                    k0_2 ignoredIterator = com.google.common.collect.o0_2.b;
                    intTripleList = com.google.common.collect.p1_2.e;
                } else {
                    // The element list is decoded by h2.h_2.m with a fresh variant-15 instance,
                    // whose fromBundle builds an l7.a_2 from three ints.
                    intTripleList = h2.h_2.m(new h_2(15), parcelableArrayList);
                }
                ArrayList secondParcelableArrayList = bundle.getParcelableArrayList(a1_2.o);
                com.google.common.collect.p1_2 uriEntryList;
                // Both absent lists become the shared empty list p1_2.e, not null.
                if (secondParcelableArrayList == null) {
                    k0_2 ignoredIterator = com.google.common.collect.o0_2.b;
                    uriEntryList = com.google.common.collect.p1_2.e;
                } else {
                    uriEntryList = h2.h_2.m(e1_2.o, secondParcelableArrayList);
                }
                // The Uri is required: Objects.requireNonNull throws NullPointerException if it is
                // missing, after the lists have already been decoded.
                return new a1_2(Objects.requireNonNull((Uri) bundle.getParcelable(a1_2.i)), bundle.getString(a1_2.j), uuidConfig, childEntry, intTripleList, bundle.getString(a1_2.n), uriEntryList);
            }
            case 15:
                // Each of the three ints defaults to 0 when absent.
                return new l7.a_2(bundle.getInt(l7.a_2.d, 0), bundle.getInt(l7.a_2.e, 0), bundle.getInt(l7.a_2.f, 0));
            case 16: {
                p4.g_2 linkBuilder = new p4.g_2();
                // All three fields may be null; nothing here is required.
                linkBuilder.a = (Uri) bundle.getParcelable(b1_2.d);
                linkBuilder.b = bundle.getString(b1_2.e);
                linkBuilder.c = bundle.getBundle(b1_2.f);
                return new b1_2(linkBuilder);
            }
            case 17: {
                Uri uri = (Uri) bundle.getParcelable(e1_2.h);
                // The Uri is required, while the texts may be null and the two ints default to 0.
                uri.getClass();
                String firstText = bundle.getString(e1_2.i);
                String secondText = bundle.getString(e1_2.j);
                int firstNumber = bundle.getInt(e1_2.k, 0);
                int secondNumber = bundle.getInt(e1_2.l, 0);
                String thirdText = bundle.getString(e1_2.m);
                String fourthText = bundle.getString(e1_2.n);
                d1_2 entryBuilder = new d1_2(uri);
                entryBuilder.a = firstText;
                entryBuilder.e = secondText;
                entryBuilder.b = firstNumber;
                entryBuilder.c = secondNumber;
                entryBuilder.f = thirdText;
                entryBuilder.g = fourthText;
                return new e1_2(entryBuilder);
            }
            case 18: {
                g1_2 textBuilder = new g1_2();
                textBuilder.a = bundle.getCharSequence(h1_2.J);
                textBuilder.b = bundle.getCharSequence(h1_2.K);
                textBuilder.c = bundle.getCharSequence(h1_2.L);
                textBuilder.d = bundle.getCharSequence(h1_2.M);
                textBuilder.e = bundle.getCharSequence(h1_2.N);
                textBuilder.f = bundle.getCharSequence(h1_2.O);
                textBuilder.g = bundle.getCharSequence(h1_2.P);
                byte[] rawBytes = bundle.getByteArray(h1_2.S);
                String key = h1_2.l0;
                // containsKey separates an absent key, which gives null, from a stored 0, which
                // getInt alone could not tell apart.
                Integer optionalNumber = bundle.containsKey(key) ? Integer.valueOf(bundle.getInt(key)) : null;
                if (rawBytes != null) {
                    // The bytes are cloned so the built object does not share the Bundle's array.
                    clonedBytes = (byte[]) rawBytes.clone();
                }
                textBuilder.j = clonedBytes;
                textBuilder.k = optionalNumber;
                textBuilder.l = (Uri) bundle.getParcelable(h1_2.T);
                textBuilder.x = bundle.getCharSequence(h1_2.e0);
                textBuilder.y = bundle.getCharSequence(h1_2.f0);
                textBuilder.z = bundle.getCharSequence(h1_2.g0);
                textBuilder.C = bundle.getCharSequence(h1_2.j0);
                textBuilder.D = bundle.getCharSequence(h1_2.k0);
                textBuilder.E = bundle.getCharSequence(h1_2.m0);
                textBuilder.G = bundle.getBundle(h1_2.p0);
                key = h1_2.Q;
                // A nested rating is decoded only when the key exists and maps to a non-null
                // bundle.
                if (bundle.containsKey(key)) {
                    Bundle ratingBundle = bundle.getBundle(key);
                    if (ratingBundle != null) {
                        textBuilder.h = (h2_2) h2_2.b.fromBundle(ratingBundle);
                    }
                }
                key = h1_2.R;
                if (bundle.containsKey(key)) {
                    Bundle ratingBundle = bundle.getBundle(key);
                    if (ratingBundle != null) {
                        textBuilder.i = (h2_2) h2_2.b.fromBundle(ratingBundle);
                    }
                }
                key = h1_2.U;
                // Each number or flag is set only when its key exists, so otherwise the builder
                // keeps its initial value instead of taking getInt's 0 or getBoolean's false.
                if (bundle.containsKey(key)) {
                    textBuilder.m = bundle.getInt(key);
                }
                key = h1_2.V;
                if (bundle.containsKey(key)) {
                    textBuilder.n = bundle.getInt(key);
                }
                key = h1_2.W;
                if (bundle.containsKey(key)) {
                    textBuilder.o = bundle.getInt(key);
                }
                key = h1_2.o0;
                if (bundle.containsKey(key)) {
                    textBuilder.p = bundle.getBoolean(key);
                }
                key = h1_2.X;
                if (bundle.containsKey(key)) {
                    textBuilder.q = bundle.getBoolean(key);
                }
                key = h1_2.Y;
                if (bundle.containsKey(key)) {
                    textBuilder.r = bundle.getInt(key);
                }
                key = h1_2.Z;
                if (bundle.containsKey(key)) {
                    textBuilder.s = bundle.getInt(key);
                }
                key = h1_2.a0;
                if (bundle.containsKey(key)) {
                    textBuilder.t = bundle.getInt(key);
                }
                key = h1_2.b0;
                if (bundle.containsKey(key)) {
                    textBuilder.u = bundle.getInt(key);
                }
                key = h1_2.c0;
                if (bundle.containsKey(key)) {
                    textBuilder.v = bundle.getInt(key);
                }
                key = h1_2.d0;
                if (bundle.containsKey(key)) {
                    textBuilder.w = bundle.getInt(key);
                }
                key = h1_2.h0;
                if (bundle.containsKey(key)) {
                    textBuilder.A = bundle.getInt(key);
                }
                key = h1_2.i0;
                if (bundle.containsKey(key)) {
                    textBuilder.B = bundle.getInt(key);
                }
                key = h1_2.n0;
                if (bundle.containsKey(key)) {
                    textBuilder.F = bundle.getInt(key);
                }
                return new h1_2(textBuilder);
            }
            case 19: {
                String unusedKey = t1_2.d;
                // Requires the rating type tag to be 1.
                if (bundle.getInt(h2_2.a, -1) != 1) {
                    valid = false;
                }
                jd.l_2.j(valid);
                float value = bundle.getFloat(t1_2.d, -1.0f);
                // -1.0f marks an unset value and picks the no-argument constructor, e.g. a stored
                // 3.5 gives new t1_2(3.5f).
                return value == -1.0f ? new t1_2() : new t1_2(value);
            }
            case 24: {
                // Dispatches on the type tag: 0, 1, 2 and 3 pick four factories, matching the tags
                // checked by cases 8, 19, 25 and 26 here; a missing tag reads as -1 and throws
                // like any unknown tag.
                int ratingType = bundle.getInt(h2_2.a, -1);
                h2_2 rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                // The message includes the bad tag value, e.g. 7 becomes "Unknown
                                // RatingType: 7".
                                throw new IllegalArgumentException(j3.c0_2.j("Unknown RatingType: ", ratingType));
                            }
                            rating = (h2_2) m2_2.g.fromBundle(bundle);
                        } else {
                            rating = (h2_2) l2_2.g.fromBundle(bundle);
                        }
                    } else {
                        rating = (h2_2) t1_2.e.fromBundle(bundle);
                    }
                } else {
                    rating = (h2_2) p0_2.g.fromBundle(bundle);
                }
                return rating;
            }
            case 25: {
                String unusedKey = l2_2.e;
                // Requires the rating type tag to be 2.
                if (bundle.getInt(h2_2.a, -1) != 2) {
                    valid = false;
                }
                jd.l_2.j(valid);
                int scale = bundle.getInt(l2_2.e, 5);
                float value = bundle.getFloat(l2_2.f, -1.0f);
                // The scale defaults to 5, and a value of -1.0f means unset; e.g. no scale and a
                // value of 4.0 give new l2_2(5, 4.0f).
                return value == -1.0f ? new l2_2(scale) : new l2_2(scale, value);
            }
            case 26: {
                String unusedKey = m2_2.e;
                // Same pattern as case 8, but with tag 3 and the m2_2 keys.
                if (bundle.getInt(h2_2.a, -1) != 3) {
                    valid = false;
                }
                jd.l_2.j(valid);
                return bundle.getBoolean(m2_2.e, false) ? new m2_2(bundle.getBoolean(m2_2.f, false)) : new m2_2();
            }
            case 28: {
                int index = bundle.getInt(o2_2.h, 0);
                long firstTime = bundle.getLong(o2_2.i, -9223372036854775807L);
                long secondTime = bundle.getLong(o2_2.j, 0L);
                boolean flag = bundle.getBoolean(o2_2.k, false);
                Bundle nestedBundle = bundle.getBundle(o2_2.l);
                // An absent nested bundle falls back to the shared instance n7.b_2.f.
                n7.b_2 nested = nestedBundle == null ? n7.b_2.f : (n7.b_2) n7.b_2.l.fromBundle(nestedBundle);
                o2_2 result = new o2_2();
                // The object is filled after construction through j, with the first two arguments
                // null.
                result.j(null, null, index, firstTime, secondTime, nested, flag);
                return result;
            }
            default: {
                Bundle itemBundle = bundle.getBundle(p2_2.u);
                // An absent item falls back to f1_2.g, while an absent timing bundle leaves timing
                // null.
                f1_2 item = itemBundle == null ? f1_2.g : (f1_2) f1_2.n.fromBundle(itemBundle);
                long firstTime = bundle.getLong(p2_2.v, -9223372036854775807L);
                long secondTime = bundle.getLong(p2_2.w, -9223372036854775807L);
                long thirdTime = bundle.getLong(p2_2.x, -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(p2_2.y, false);
                boolean secondFlag = bundle.getBoolean(p2_2.z, false);
                Bundle timingBundle = bundle.getBundle(p2_2.A);
                z0_2 timing = timingBundle == null ? null : (z0_2) z0_2.l.fromBundle(timingBundle);
                boolean thirdFlag = bundle.getBoolean(p2_2.B, false);
                long fourthTime = bundle.getLong(p2_2.C, 0L);
                long fifthTime = bundle.getLong(p2_2.D, -9223372036854775807L);
                int firstIndex = bundle.getInt(p2_2.E, 0);
                int lastIndex = bundle.getInt(p2_2.F, 0);
                long offset = bundle.getLong(p2_2.G, 0L);
                p2_2 result = new p2_2();
                // The values are passed through b in a fixed positional order, so changing keys or
                // order here must stay in step with the parameters of b.
                result.b(p2_2.s, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, timing, fourthTime, fifthTime, firstIndex, lastIndex, offset);
                // This flag is not a parameter of b, so it is set on the field directly after b
                // has run.
                result.l = thirdFlag;
                return result;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Variant 5 reports to the listener's u method a new i6.q_2 built from 2, an m0_2 cause
        // and 1003; every other variant calls C.
        switch (this.a) {
            case 5:
                a2_2 listener = (a2_2) obj;
                int ignored = e0_2.d0;
                m0_2 cause = new m0_2(1);
                listener.u(new i6.q_2(2, cause, 1003));
                return;
            default:
                ((a2_2) obj).C();
                return;
        }
    }
}
