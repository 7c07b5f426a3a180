/*
 * Collects many single-method callbacks into one class whose integer mode, fixed at construction,
 * picks the static helper that each callback forwards to. One instance can act as an extractor
 * factory, an ID3 frame predicate, a chunk extractor factory, a cache key builder, a debug view
 * provider, a Firebase version extractor, a bundle restorer, or any of a range of Apache Commons
 * Lang failable functional interfaces. Methods without a switch ignore mode. The rest compare mode
 * against one or a few values and otherwise take their default branch, so a mode a method does not
 * list still yields a result. Each failable method runs its delegate in a try block and passes any
 * Throwable to rethrow, so checked exceptions reach the caller unwrapped and undeclared.
 */
package com.google.android.exoplayer2.extractor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.function.FailableDoubleToLongFunction;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.apache.commons.lang3.function.FailableIntToLongFunction;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.FailableToIntFunction;

import failable.DoubleToLongFunctions;
import failable.DoubleUnaryFunctions;
import failable.FunctionFunctions;
import failable.IntConsumerFunctions;
import failable.IntPredicateFunctions;
import failable.IntToDoubleFunctions;
import failable.IntToLongFunctions;
import failable.IntToObjectFunctions;
import failable.IntUnaryFunctions;
import failable.LongConsumerFunctions;
import failable.LongPredicateFunctions;
import failable.LongToDoubleFunctions;
import failable.LongToIntFunctions;
import failable.LongToObjectFunctions;
import failable.LongUnaryFunctions;
import failable.ObjDoubleConsumerFunctions;
import failable.ObjIntConsumerFunctions;
import failable.ObjLongConsumerFunctions;
import failable.ObjObjToDoubleFunctions;
import failable.ObjObjToIntFunctions;
import failable.ObjToDoubleFunctions;
import failable.ObjToIntFunctions;
import failable.PredicateFunctions;

/**
 * The same mode value is read by every switching method, so one number has a meaning in each
 * interface at once. For example, mode 19 selects LongUnaryFunctions.f in applyAsLong(long) and
 * AdPlaybackState.a in fromBundle. Mode is the only field and is final, so an instance's behaviour
 * never changes after construction.
 */
public final class b_2
    implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        ExtractorsFactory,
        Id3Decoder.FramePredicate,
        ChunkExtractor.Factory,
        CacheKeyFactory,
        DebugViewProvider,
        LibraryVersionComponent.VersionExtractor,
        Bundleable.Creator,
        FailableDoubleToLongFunction,
        FailableDoubleUnaryOperator,
        FailableFunction,
        FailableIntConsumer,
        FailableIntFunction,
        FailableIntPredicate,
        FailableIntToDoubleFunction,
        FailableIntToLongFunction,
        FailableIntUnaryOperator,
        FailableLongConsumer,
        FailableLongFunction,
        FailableLongPredicate,
        FailableLongToDoubleFunction,
        FailableLongToIntFunction,
        FailableLongUnaryOperator,
        FailableObjDoubleConsumer,
        FailableObjIntConsumer,
        FailableObjLongConsumer,
        FailablePredicate,
        FailableToDoubleBiFunction,
        FailableToDoubleFunction,
        FailableToIntBiFunction,
        FailableToIntFunction {
    /**
     * Selector read by the switch in most methods below. No method checks its range; any value not
     * named in a switch falls to that switch's default branch.
     */
    public final int mode;

    /**
     * Accepts any int without checking it. Values outside the cases named below still give working
     * defaults: for example, mode 100 makes createExtractors() return WavExtractor.a() and
     * fromBundle return VideoSize.a(bundle).
     */
    public b_2(int i) {
        this.mode = i;
    }

    /**
     * Ignores mode and forwards the long unchanged. Java picks among the accept overloads by
     * argument types, so accept(5L) lands here while accept(5) lands on the int version further
     * down.
     */
    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public void accept(long j) {
        try {
            LongConsumerFunctions.c(j);
        } catch (Throwable th) {
            // rethrow never returns normally. The leading throw only lets the compiler see that
            // this path ends, which matters most in the value-returning methods below.
            throw rethrow(th);
        }
    }

    /**
     * Object plus long overload. A call such as accept(obj, 5L) resolves here, while accept(obj,
     * 5) resolves to the Object plus int version that follows.
     */
    @Override // org.apache.commons.lang3.function.FailableObjLongConsumer
    public void accept(Object obj, long j) {
        try {
            ObjLongConsumerFunctions.a(obj, j);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Object plus int overload; ignores mode and passes both arguments through in order.
     */
    @Override // org.apache.commons.lang3.function.FailableObjIntConsumer
    public void accept(Object obj, int i) {
        try {
            ObjIntConsumerFunctions.a(obj, i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Object plus double overload; a float argument widens to double and also resolves here.
     */
    @Override // org.apache.commons.lang3.function.FailableObjDoubleConsumer
    public void accept(Object obj, double d) {
        try {
            ObjDoubleConsumerFunctions.a(obj, d);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Int overload. It ignores mode, like the other accept methods.
     */
    @Override // org.apache.commons.lang3.function.FailableIntConsumer
    public void accept(int i) {
        try {
            IntConsumerFunctions.c(i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mode 0 returns the constructor from DefaultExtractorsFactory.b(); every other mode,
     * including negative ones, returns DefaultExtractorsFactory.a(). The helper calls are not
     * wrapped, so anything they throw propagates directly.
     */
    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() {
        switch (this.mode) {
            case 0:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.a();
        }
    }

    /**
     * Double-to-long conversion that ignores mode. It is one of three applyAsLong overloads
     * (double, int, long); only the long one switches on mode.
     */
    @Override // org.apache.commons.lang3.function.FailableDoubleToLongFunction
    public long applyAsLong(double d) {
        try {
            return DoubleToLongFunctions.a(d);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mode 1 selects DoubleUnaryFunctions.g; every other mode, such as 0 or 2, selects f.
     */
    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public double applyAsDouble(double d) {
        try {
            switch (this.mode) {
                case 1:
                    return DoubleUnaryFunctions.g(d);
                default:
                    return DoubleUnaryFunctions.f(d);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mode 3 selects FunctionFunctions.f and all others select g. Mode 3 also makes
     * createExtractors() return AmrExtractor.a(), so one instance in that mode carries both
     * choices.
     */
    @Override // org.apache.commons.lang3.function.FailableFunction
    public Object apply(Object obj) {
        try {
            switch (this.mode) {
                case 3:
                    return FunctionFunctions.f(obj);
                default:
                    return FunctionFunctions.g(obj);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Int-to-long overload; ignores mode, so applyAsLong(5) always reaches IntToLongFunctions.a
     * regardless of construction.
     */
    @Override // org.apache.commons.lang3.function.FailableIntToLongFunction
    public long applyAsLong(int i) {
        try {
            return IntToLongFunctions.a(i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mode 11 selects IntUnaryFunctions.g and all others select f; mode 11 also selects
     * OggExtractor in createExtractors().
     */
    @Override // org.apache.commons.lang3.function.FailableIntUnaryOperator
    public int applyAsInt(int i) {
        try {
            switch (this.mode) {
                case 11:
                    return IntUnaryFunctions.g(i);
                default:
                    return IntUnaryFunctions.f(i);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Int-to-object function that ignores mode and returns whatever IntToObjectFunctions.a
     * produces.
     */
    @Override // org.apache.commons.lang3.function.FailableIntFunction
    public Object apply(int i) {
        try {
            return IntToObjectFunctions.a(i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Long-to-double conversion; ignores mode.
     */
    @Override // org.apache.commons.lang3.function.FailableLongToDoubleFunction
    public double applyAsDouble(long j) {
        try {
            return LongToDoubleFunctions.a(j);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Long-to-object function; ignores mode.
     */
    @Override // org.apache.commons.lang3.function.FailableLongFunction
    public Object apply(long j) {
        try {
            return LongToObjectFunctions.a(j);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Long-to-int conversion that ignores mode. Any narrowing is up to LongToIntFunctions.a; no
     * cast happens here.
     */
    @Override // org.apache.commons.lang3.function.FailableLongToIntFunction
    public int applyAsInt(long j) {
        try {
            return LongToIntFunctions.a(j);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Int-to-double conversion; ignores mode.
     */
    @Override // org.apache.commons.lang3.function.FailableIntToDoubleFunction
    public double applyAsDouble(int i) {
        try {
            return IntToDoubleFunctions.a(i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mode 24 tests with PredicateFunctions.h and all other modes with i. Mode 24 also makes
     * fromBundle restore a CueGroup.
     */
    @Override // org.apache.commons.lang3.function.FailablePredicate
    public boolean test(Object obj) {
        try {
            switch (this.mode) {
                case 24:
                    return PredicateFunctions.h(obj);
                default:
                    return PredicateFunctions.i(obj);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mode 19 selects LongUnaryFunctions.f and every other mode selects g, the reverse letter
     * pairing from the int and double operators above, where the named mode picks g.
     */
    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public long applyAsLong(long j) {
        try {
            switch (this.mode) {
                case 19:
                    return LongUnaryFunctions.f(j);
                default:
                    return LongUnaryFunctions.g(j);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mode 15 tests with LongPredicateFunctions.h and others with i; mode 15 also makes
     * createExtractors() return PsExtractor.a().
     */
    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public boolean test(long j) {
        try {
            switch (this.mode) {
                case 15:
                    return LongPredicateFunctions.h(j);
                default:
                    return LongPredicateFunctions.i(j);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mode 7 tests with IntPredicateFunctions.h and others with i; mode 7 also makes
     * createExtractors() return Mp3Extractor.a().
     */
    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public boolean test(int i) {
        try {
            switch (this.mode) {
                case 7:
                    return IntPredicateFunctions.h(i);
                default:
                    return IntPredicateFunctions.i(i);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Two-object to int function; ignores mode and keeps argument order.
     */
    @Override // org.apache.commons.lang3.function.FailableToIntBiFunction
    public int applyAsInt(Object obj, Object obj2) {
        try {
            return ObjObjToIntFunctions.a(obj, obj2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Object-to-double function; ignores mode.
     */
    @Override // org.apache.commons.lang3.function.FailableToDoubleFunction
    public double applyAsDouble(Object obj) {
        try {
            return ObjToDoubleFunctions.a(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Object-to-int function; ignores mode.
     */
    @Override // org.apache.commons.lang3.function.FailableToIntFunction
    public int applyAsInt(Object obj) {
        try {
            return ObjToIntFunctions.a(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Two-object to double function; ignores mode and keeps argument order.
     */
    @Override // org.apache.commons.lang3.function.FailableToDoubleBiFunction
    public double applyAsDouble(Object obj, Object obj2) {
        try {
            return ObjObjToDoubleFunctions.a(obj, obj2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Ignores mode and has no try block. The cast runs before the delegate, so an argument that is
     * not a Context fails with ClassCastException, and null passes the cast and goes to
     * FirebaseCommonRegistrar.b as null.
     */
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.b((Context) obj);
    }

    /**
     * Restores a Bundleable whose type depends on mode: 19 AdPlaybackState, 20
     * AdPlaybackState.AdGroup, 23 Cue, 24 CueGroup, 27 ColorInfo. Any other mode, for example 21
     * or 0, restores a VideoSize, so a wrong mode gives a VideoSize rather than an error.
     */
    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.mode) {
            case 19:
                return AdPlaybackState.a(bundle);
            case 20:
                return AdPlaybackState.AdGroup.a(bundle);
            case 23:
                return Cue.a(bundle);
            case 24:
                return CueGroup.a(bundle);
            case 27:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    /**
     * Every branch, the default included, makes the same call and passes this instance along. The
     * result of this overload therefore does not vary with mode here, and anything c.a does with
     * the instance sees the instance's mode.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.mode) {
            case 2:
                return c.a(this, uri, map);
            case 3:
                return c.a(this, uri, map);
            case 4:
                return c.a(this, uri, map);
            case 5:
                return c.a(this, uri, map);
            case 6:
                return c.a(this, uri, map);
            case 7:
                return c.a(this, uri, map);
            // Java matches default only after all case labels fail, whatever its position, so mode
            // 8 and every unlisted mode land here.
            default:
                return c.a(this, uri, map);
            case 9:
                return c.a(this, uri, map);
            case 10:
                return c.a(this, uri, map);
            case 11:
                return c.a(this, uri, map);
            case 12:
                return c.a(this, uri, map);
            case 13:
                return c.a(this, uri, map);
            case 14:
                return c.a(this, uri, map);
            case 15:
                return c.a(this, uri, map);
            case 16:
                return c.a(this, uri, map);
        }
    }

    /**
     * Mode 8 evaluates the five ints with Mp3Extractor.b and every other mode with Id3Decoder.b;
     * the arguments are forwarded in the same order.
     */
    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (this.mode) {
            case 8:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.b(i, i2, i3, i4, i5);
        }
    }

    /**
     * Maps mode to an extractor: 2 c.b(), 3 AMR, 4 FLAC, 5 FLV, 6 Matroska, 7 MP3, 9 fragmented
     * MP4, 10 MP4, 11 Ogg, 12 AC-3, 13 AC-4, 14 ADTS, 15 PS, 16 TS. Mode 8 is not listed, so it
     * and any other unlisted value (0, 1, 17 and up, negatives) fall to the default and yield
     * WavExtractor.a().
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        switch (this.mode) {
            case 2:
                return c.b();
            case 3:
                return AmrExtractor.a();
            case 4:
                return FlacExtractor.a();
            case 5:
                return FlvExtractor.a();
            case 6:
                return MatroskaExtractor.a();
            case 7:
                return Mp3Extractor.a();
            // Default placed mid-switch, as in the overload above; it still applies only when no
            // case matches.
            default:
                return WavExtractor.a();
            case 9:
                return FragmentedMp4Extractor.a();
            case 10:
                return Mp4Extractor.b();
            case 11:
                return OggExtractor.a();
            case 12:
                return Ac3Extractor.a();
            case 13:
                return Ac4Extractor.a();
            case 14:
                return AdtsExtractor.a();
            case 15:
                return PsExtractor.a();
            case 16:
                return TsExtractor.a();
        }
    }

    /**
     * Both branches make the same call. Passing this means the composed operator still runs this
     * instance's own applyAsInt first, so the mode 11 choice between g and f carries into the
     * result.
     */
    @Override // org.apache.commons.lang3.function.FailableIntUnaryOperator
    public FailableIntUnaryOperator andThen(FailableIntUnaryOperator failableIntUnaryOperator) {
        switch (this.mode) {
            case 11:
                return IntUnaryFunctions.a(this, failableIntUnaryOperator);
            default:
                return IntUnaryFunctions.a(this, failableIntUnaryOperator);
        }
    }

    /**
     * Identical branches again. The composed operator keeps this instance as its first stage, so
     * mode 19 still picks LongUnaryFunctions.f inside it.
     */
    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public FailableLongUnaryOperator andThen(FailableLongUnaryOperator failableLongUnaryOperator) {
        switch (this.mode) {
            case 19:
                return LongUnaryFunctions.a(this, failableLongUnaryOperator);
            default:
                return LongUnaryFunctions.a(this, failableLongUnaryOperator);
        }
    }

    /**
     * Combines this predicate with the given one through PredicateFunctions.a. The mode 24 choice
     * of h or i stays in effect through this.
     */
    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate and(FailablePredicate failablePredicate) {
        switch (this.mode) {
            case 24:
                return PredicateFunctions.a(this, failablePredicate);
            default:
                return PredicateFunctions.a(this, failablePredicate);
        }
    }

    /**
     * Combines this int predicate with the argument; mode 7 still decides which test this instance
     * contributes.
     */
    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        switch (this.mode) {
            case 7:
                return IntPredicateFunctions.a(this, failableIntPredicate);
            default:
                return IntPredicateFunctions.a(this, failableIntPredicate);
        }
    }

    /**
     * Chains the given function after this one. The mode 3 choice between f and g is kept by
     * passing this.
     */
    @Override // org.apache.commons.lang3.function.FailableFunction
    public FailableFunction andThen(FailableFunction failableFunction) {
        switch (this.mode) {
            case 3:
                return FunctionFunctions.a(this, failableFunction);
            default:
                return FunctionFunctions.a(this, failableFunction);
        }
    }

    /**
     * A switch holding only default always runs that branch, so mode has no effect here.
     */
    @Override // org.apache.commons.lang3.function.FailableIntConsumer
    public FailableIntConsumer andThen(FailableIntConsumer failableIntConsumer) {
        switch (this.mode) {
            default:
                return IntConsumerFunctions.a(this, failableIntConsumer);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        switch (this.mode) {
            case 15:
                return LongPredicateFunctions.a(this, failableLongPredicate);
            default:
                return LongPredicateFunctions.a(this, failableLongPredicate);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        switch (this.mode) {
            case 1:
                return DoubleUnaryFunctions.a(this, failableDoubleUnaryOperator);
            default:
                return DoubleUnaryFunctions.a(this, failableDoubleUnaryOperator);
        }
    }

    /**
     * Only a default branch, so every mode builds the same chained consumer around this instance.
     */
    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public FailableLongConsumer andThen(FailableLongConsumer failableLongConsumer) {
        switch (this.mode) {
            default:
                return LongConsumerFunctions.a(this, failableLongConsumer);
        }
    }

    /**
     * Builds the reverse chain of andThen through FunctionFunctions.b. The argument's role
     * relative to this is decided there, and this keeps its mode 3 behaviour.
     */
    @Override // org.apache.commons.lang3.function.FailableFunction
    public FailableFunction compose(FailableFunction failableFunction) {
        switch (this.mode) {
            case 3:
                return FunctionFunctions.b(this, failableFunction);
            default:
                return FunctionFunctions.b(this, failableFunction);
        }
    }

    /**
     * Composition for the int operator through IntUnaryFunctions.b; identical branches, with mode
     * acting only through this.
     */
    @Override // org.apache.commons.lang3.function.FailableIntUnaryOperator
    public FailableIntUnaryOperator compose(FailableIntUnaryOperator failableIntUnaryOperator) {
        switch (this.mode) {
            case 11:
                return IntUnaryFunctions.b(this, failableIntUnaryOperator);
            default:
                return IntUnaryFunctions.b(this, failableIntUnaryOperator);
        }
    }

    /**
     * Composition for the double operator through DoubleUnaryFunctions.b; mode 1 acts only through
     * this instance's own applyAsDouble.
     */
    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        switch (this.mode) {
            case 1:
                return DoubleUnaryFunctions.b(this, failableDoubleUnaryOperator);
            default:
                return DoubleUnaryFunctions.b(this, failableDoubleUnaryOperator);
        }
    }

    /**
     * Mode 21 builds a BundledChunkExtractor and every other mode a MediaParserChunkExtractor. All
     * six arguments, including null ones, are passed through unchanged and unwrapped.
     */
    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        switch (this.mode) {
            case 21:
                return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
        }
    }

    /**
     * Negation of the long predicate; both branches agree, so the negated result depends on mode
     * only through this instance's h or i test.
     */
    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate negateLong() {
        switch (this.mode) {
            case 15:
                return LongPredicateFunctions.b(this);
            default:
                return LongPredicateFunctions.b(this);
        }
    }

    /**
     * Negation of the object predicate; the mode 24 h or i choice is what gets inverted.
     */
    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate negate() {
        switch (this.mode) {
            case 24:
                return PredicateFunctions.b(this);
            default:
                return PredicateFunctions.b(this);
        }
    }

    /**
     * Negation of the int predicate; the mode 7 h or i choice is what gets inverted.
     */
    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate negateInt() {
        switch (this.mode) {
            case 7:
                return IntPredicateFunctions.b(this);
            default:
                return IntPredicateFunctions.b(this);
        }
    }

    /**
     * Or-combination for the long predicate through LongPredicateFunctions.c, keeping this as one
     * operand.
     */
    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        switch (this.mode) {
            case 15:
                return LongPredicateFunctions.c(this, failableLongPredicate);
            default:
                return LongPredicateFunctions.c(this, failableLongPredicate);
        }
    }

    /**
     * Or-combination for the object predicate through PredicateFunctions.c; same pattern as and
     * above, with the c helper in place of a.
     */
    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate or(FailablePredicate failablePredicate) {
        switch (this.mode) {
            case 24:
                return PredicateFunctions.c(this, failablePredicate);
            default:
                return PredicateFunctions.c(this, failablePredicate);
        }
    }

    /**
     * Composition for the long operator through LongUnaryFunctions.b; the mode 19 choice survives
     * through this.
     */
    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public FailableLongUnaryOperator compose(FailableLongUnaryOperator failableLongUnaryOperator) {
        switch (this.mode) {
            case 19:
                return LongUnaryFunctions.b(this, failableLongUnaryOperator);
            default:
                return LongUnaryFunctions.b(this, failableLongUnaryOperator);
        }
    }

    /**
     * Or-combination for the int predicate through IntPredicateFunctions.c, with mode acting only
     * through this.
     */
    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        switch (this.mode) {
            case 7:
                return IntPredicateFunctions.c(this, failableIntPredicate);
            default:
                return IntPredicateFunctions.c(this, failableIntPredicate);
        }
    }

    /**
     * Ignores mode and returns the key a_2.a derives from the DataSpec, so two specs give the same
     * key exactly when that helper says so.
     */
    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    /**
     * Ignores mode and forwards both ints unchanged; the returned SurfaceView, or null, comes from
     * a_2.a alone.
     */
    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return com.google.android.exoplayer2.util.a_2.a(i, i2);
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generic types are erased at run time, so the cast to T performs no check and th is
        // thrown as its own class. Callers let T infer as RuntimeException, which is why they need
        // no throws clause.
        throw (T) th;
    }
}
