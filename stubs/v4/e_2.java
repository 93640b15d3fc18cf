// Stands in for kotlin.text.MatchResult under the short name v4.e_2 (v4.f_2 is the match itself).
package v4;

public interface e_2 {
}
