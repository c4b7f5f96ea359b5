import com.game.bottlecrush.dapchai.R;
import java.util.HashMap;
import java.util.Map;

public class ReadAttributes {

    public static void main(String[] args) {
        // %08x prints all 32 bits of the id, leading zeros included.
        System.out.printf("R.layout.more_app_item = 0x%08x%n", R.layout.more_app_item);
        System.out.printf("R.id.lvApps = 0x%08x%n", R.id.lvApps);
        System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);

        // The attribute set of an ad view, as Android hands it in: attr id to XML value.
        Map<Integer, String> attributeSet = new HashMap<>();
        attributeSet.put(R.attr.adSize, "BANNER");
        attributeSet.put(R.attr.adUnitId, "example-unit");

        // What obtainStyledAttributes(attributeSet, R.styleable.AdsAttrs) returns: one slot per table entry.
        String[] styled = new String[R.styleable.AdsAttrs.length];
        // Slot i holds the value given for the attr id at AdsAttrs[i]. An attr missing from the
        // set leaves its slot null, so adSizes prints null.
        for (int i = 0; i < styled.length; i++) {
            styled[i] = attributeSet.get(R.styleable.AdsAttrs[i]);
        }
        // AdsAttrs_adSize is a position in the table, not an attr id.
        System.out.println("adSize = " + styled[R.styleable.AdsAttrs_adSize]);
        System.out.println("adSizes = " + styled[R.styleable.AdsAttrs_adSizes]);
        System.out.println("adUnitId = " + styled[R.styleable.AdsAttrs_adUnitId]);
    }
}
