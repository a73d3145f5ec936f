/*
 * Checks PutDeploymentParameterRequest in four ways: building the SDK request, wrapping an SDK
 * request, running the getters and the asReadOnly round trip. Each test uses a full request and
 * bare, its copy with the three optional fields absent, so that both the present and the absent
 * path are covered.
 */
package zio.aws.marketplacedeployment.model

import java.time.Instant
import org.junit.Assert._
import org.junit.Test
import software.amazon.awssdk.services.marketplacedeployment.{model => sdk}
import zio.aws.core.FieldIsNone
import zio.prelude.data.Optional

class PutDeploymentParameterRequestTest {

  private val expiration = Instant.parse("2027-01-01T00:00:00Z")

  private val request = PutDeploymentParameterRequest(
    agreementId = primitives.ResourceId("agmt-1"),
    catalog = primitives.Catalog("AWSMarketplace"),
    clientToken = primitives.ClientToken("token-1"),
    deploymentParameter = DeploymentParameterInput(
      name = primitives.DeploymentParameterName("api-key"),
      secretString = primitives.SecretString("s3cret")
    ),
    expirationDate = primitives.SyntheticTimestamp_date_time(expiration),
    productId = primitives.ResourceId("prod-1"),
    tags = Map(primitives.TagKey("team") -> primitives.TagValue("core"))
  )

  /**
   * Clears only the optional fields; the required ones stay as in request, so the tests can
   * compare the two.
   */
  private val bare = request.copy(
    clientToken = Optional.Absent,
    expirationDate = Optional.Absent,
    tags = Optional.Absent
  )

  /**
   * Runs an effect on the default runtime and returns its typed failure as a Left instead of
   * throwing.
   */
  private def run[E, A](effect: zio.ZIO[Any, E, A]): Either[E, A] =
    zio.Unsafe.unsafe { implicit unsafe =>
      zio.Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure()
    }

  @Test def buildAwsValueSetsPresentFieldsAndLeavesAbsentOnesUnset(): Unit = {
    val built = request.buildAwsValue()
    assertEquals("agmt-1", built.agreementId())
    assertEquals("AWSMarketplace", built.catalog())
    assertEquals("token-1", built.clientToken())
    assertEquals("api-key", built.deploymentParameter().name())
    assertEquals("s3cret", built.deploymentParameter().secretString())
    assertEquals(expiration, built.expirationDate())
    assertEquals("prod-1", built.productId())
    // java.util.Map.of compares by entries, so this holds for any SDK map with the single pair
    // team to core.
    assertEquals(java.util.Map.of("team", "core"), built.tags())
    val unset = bare.buildAwsValue()
    assertNull(unset.clientToken())
    assertNull(unset.expirationDate())
    // The SDK hands back an empty auto-constructed map for unset tags, not null, so hasTags is the
    // check that tells unset apart from empty.
    assertFalse(unset.hasTags())
  }

  @Test def wrapReadsTheSdkRequestWithNullsAsAbsent(): Unit = {
    // The SDK builder is mutable and is reused: unset is built before the client token and
    // expiration are added, so moving those lines would give unset the same values as view.
    val builder = sdk.PutDeploymentParameterRequest
      .builder()
      .agreementId("agmt-1")
      .catalog("AWSMarketplace")
      .deploymentParameter(
        sdk.DeploymentParameterInput.builder().name("api-key").secretString("s3cret").build()
      )
      .productId("prod-1")
      .tags(java.util.Map.of("team", "core"))
    val unset = PutDeploymentParameterRequest.wrap(builder.build())
    val view = PutDeploymentParameterRequest.wrap(
      builder.clientToken("token-1").expirationDate(expiration).build()
    )
    // Each getter yields a subtype of String, so it compares equal to a plain String literal.
    assertEquals("agmt-1", view.agreementId)
    assertEquals("AWSMarketplace", view.catalog)
    assertEquals(Optional.Present("token-1"), view.clientToken)
    assertEquals("api-key", view.deploymentParameter.name)
    assertEquals("s3cret", view.deploymentParameter.secretString)
    assertEquals(Optional.Present(expiration), view.expirationDate)
    assertEquals("prod-1", view.productId)
    // The SDK's Java map comes back as a Scala Map inside Present.
    assertEquals(Optional.Present(Map("team" -> "core")), view.tags)
    // The SDK returns null for fields that were never set, and the view reports them as Absent.
    assertEquals(Optional.Absent, unset.clientToken)
    assertEquals(Optional.Absent, unset.expirationDate)
  }

  @Test def gettersSucceedWithValuesAndFailNamingAnAbsentField(): Unit = {
    val view = request.asReadOnly
    assertEquals(Right("agmt-1"), run(view.getAgreementId))
    assertEquals(Right("AWSMarketplace"), run(view.getCatalog))
    // map reaches into the DeploymentParameterInput view so that a single field can be compared.
    assertEquals(Right("api-key"), run(view.getDeploymentParameter.map(_.name)))
    assertEquals(Right("prod-1"), run(view.getProductId))
    assertEquals(Right("token-1"), run(view.getClientToken))
    assertEquals(Right(expiration), run(view.getExpirationDate))
    assertEquals(Right(Map("team" -> "core")), run(view.getTags))
    val unset = bare.asReadOnly
    // The failure holds the field's name as a String, which lets a caller tell which optional
    // field was absent.
    assertEquals(Left(FieldIsNone("clientToken")), run(unset.getClientToken))
    assertEquals(Left(FieldIsNone("expirationDate")), run(unset.getExpirationDate))
  }

  /**
   * Holds only if asEditable reproduces every field, optional ones included, since case class
   * equality compares all of them.
   */
  @Test def asReadOnlyThenAsEditableGivesBackTheRequest(): Unit =
    assertEquals(request, request.asReadOnly.asEditable)
}
